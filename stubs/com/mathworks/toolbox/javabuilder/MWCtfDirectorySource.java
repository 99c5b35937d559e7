// MATLAB Runtime stand-in (see README).
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public record MWCtfDirectorySource(String directory) implements MWCtfSource {
    public InputStream open(String name) throws IOException {
        return new FileInputStream(new File(directory, name));
    }
}
