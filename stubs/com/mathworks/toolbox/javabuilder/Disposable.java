// MATLAB Runtime stand-in (see README).
package com.mathworks.toolbox.javabuilder;

public interface Disposable {
    void dispose();
}
