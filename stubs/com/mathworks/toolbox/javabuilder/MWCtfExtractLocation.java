// MATLAB Runtime stand-in (see README).
package com.mathworks.toolbox.javabuilder;

public record MWCtfExtractLocation(String directory) {
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(System.getProperty("java.io.tmpdir") + "/mcrCache");
}
