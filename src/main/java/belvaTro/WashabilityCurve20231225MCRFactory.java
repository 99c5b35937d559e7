/*
 * Creates MWMCR runtimes for the washabilityCurve20231225 component. Callers without options get
 * defaults that extract the archive to the cache and load it through this class's class loader.
 */
package belvaTro;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class WashabilityCurve20231225MCRFactory {
    private static final String sComponentId = "washabilityC_B62AC2E46A3B592C2C8B0FCC38CE1E7A";
    private static final String sComponentName = "washabilityCurve20231225";
    private static final MWComponentOptions sDefaultComponentOptions = new MWComponentOptions(new Object[]{MWCtfExtractLocation.EXTRACT_TO_CACHE, new MWCtfClassLoaderSource(WashabilityCurve20231225MCRFactory.class)});

    /**
     * Private so the class is used only through its static methods.
     */
    private WashabilityCurve20231225MCRFactory() {
    }

    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException {
        // Options lacking a CTF source are copied before the default source is set, so the
        // caller's options object is left unchanged.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }

        return MWMCR.newInstance(componentOptions, WashabilityCurve20231225MCRFactory.class, sComponentName, sComponentId, new int[]{9, 6, 0});
    }

    public static MWMCR newInstance() throws MWException {
        return newInstance(sDefaultComponentOptions);
    }
}
