// MATLAB Runtime stand-in (see README).
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

public record MWCtfClassLoaderSource(Class<?> cls) implements MWCtfSource {
    public InputStream open(String name) {
        return cls.getResourceAsStream(name);
    }
}
