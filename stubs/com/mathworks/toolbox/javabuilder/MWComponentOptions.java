// MATLAB Runtime stand-in (see README).
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions {
    private MWCtfSource fCtfSource;
    private MWCtfExtractLocation fExtractLocation = MWCtfExtractLocation.EXTRACT_TO_CACHE;

    public MWComponentOptions(Object... options) {
        for (Object option : options) {
            if (option instanceof MWCtfSource source) {
                fCtfSource = source;
            } else if (option instanceof MWCtfExtractLocation location) {
                fExtractLocation = location;
            }
        }
    }

    public MWComponentOptions(MWComponentOptions options) {
        this(options.fCtfSource, options.fExtractLocation);
    }

    public MWCtfSource getCtfSource() {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource ctfSource) {
        fCtfSource = ctfSource;
    }

    public MWCtfExtractLocation getExtractLocation() {
        return fExtractLocation;
    }
}
