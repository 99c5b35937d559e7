/*
 * Wraps a compiled MATLAB component so Java callers can run its washabilityCurve and
 * washabilityCurveCore functions. Each public constructor gets an MWMCR runtime from
 * WashabilityCurve20231225MCRFactory and passes it to the private constructor, which records the
 * instance in a shared static set. Calls go through the inherited fMCR together with the matching
 * function signature. dispose and disposeAllInstances both take the class lock to remove instances
 * from that set.
 */
package belvaTro;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WashCurve extends MWComponentInstance<WashCurve> implements WashCurveRemote {
    /**
     * Holds every constructed instance not yet disposed; it is only touched while holding the
     * WashCurve.class lock.
     */
    private static final Set<Disposable> sInstances = new HashSet<>();
    /**
     * Names the MATLAB function that runMain and the washabilityCurve overloads dispatch to; the
     * core signature plays the same role for washabilityCurveCore.
     */
    private static final MWFunctionSignature sWashabilityCurveSignature = new MWFunctionSignature(3, false, "washabilityCurve", 3, false);
    private static final MWFunctionSignature sWashabilityCurveCoreSignature = new MWFunctionSignature(2, false, "washabilityCurveCore", 5, false);

    /**
     * Registration happens under the class lock because disposeAllInstances iterates and clears
     * the same set.
     */
    private WashCurve(MWMCR mcr) throws MWException {
        super(mcr);
        synchronized(WashCurve.class) {
            sInstances.add(this);
        }
    }

    public WashCurve() throws MWException {
        this(WashabilityCurve20231225MCRFactory.newInstance());
    }

    /**
     * Points both the extraction location and the CTF source at the same directory, so the archive
     * is read from and unpacked into path.
     */
    private static MWComponentOptions getPathToComponentOptions(String path) {
        return new MWComponentOptions(new Object[]{new MWCtfExtractLocation(path), new MWCtfDirectorySource(path)});
    }

    public WashCurve(String pathToComponent) throws MWException {
        this(WashabilityCurve20231225MCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }

    public WashCurve(MWComponentOptions componentOptions) throws MWException {
        this(WashabilityCurve20231225MCRFactory.newInstance(componentOptions));
    }

    @Override
    public void dispose() {
        // The finally block removes the instance from the set even if the runtime's dispose
        // throws.
        try {
            super.dispose();
        } finally {
            synchronized(WashCurve.class) {
                sInstances.remove(this);
            }

        }

    }

    /**
     * Runs washabilityCurve with the command-line strings as inputs in its own runtime; any
     * Throwable is printed rather than rethrown.
     */
    public static void main(String[] args) {
        try {
            MWMCR mcr = WashabilityCurve20231225MCRFactory.newInstance();
            mcr.runMain(sWashabilityCurveSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    public static void disposeAllInstances() {
        synchronized(WashCurve.class) {
            // Iterating a copy lets each dispose call remove itself from sInstances without
            // disturbing the iterator; the class lock is reentrant, so dispose's own synchronized
            // block does not block here.
            Iterator<Disposable> iterator = new HashSet<>(sInstances).iterator();

            while(iterator.hasNext()) {
                Disposable instance = iterator.next();
                instance.dispose();
            }

            sInstances.clear();
        }
    }

    /**
     * lhs receives the outputs and rhs supplies the inputs; the caller decides how many outputs by
     * the size of lhs.
     */
    public void washabilityCurve(List lhs, List rhs) throws MWException {
        this.fMCR.invoke(lhs, rhs, sWashabilityCurveSignature);
    }

    public void washabilityCurve(Object[] lhs, Object[] rhs) throws MWException {
        this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sWashabilityCurveSignature);
    }

    /**
     * Allocates nargout output slots for invoke to fill; for example, nargout 2 returns a
     * two-element array. getRhsCompat adapts rhs to the signature before the call.
     */
    public Object[] washabilityCurve(int nargout, Object... rhs) throws MWException {
        Object[] lhs = new Object[nargout];
        this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sWashabilityCurveSignature), sWashabilityCurveSignature);
        return lhs;
    }

    public void washabilityCurveCore(List lhs, List rhs) throws MWException {
        this.fMCR.invoke(lhs, rhs, sWashabilityCurveCoreSignature);
    }

    public void washabilityCurveCore(Object[] lhs, Object[] rhs) throws MWException {
        this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sWashabilityCurveCoreSignature);
    }

    public Object[] washabilityCurveCore(int nargout, Object... rhs) throws MWException {
        Object[] lhs = new Object[nargout];
        this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sWashabilityCurveCoreSignature), sWashabilityCurveCoreSignature);
        return lhs;
    }
}
