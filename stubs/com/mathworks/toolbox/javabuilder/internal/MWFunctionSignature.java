// MATLAB Runtime stand-in (see README).
package com.mathworks.toolbox.javabuilder.internal;

public record MWFunctionSignature(int nargout, boolean varargout, String name, int nargin, boolean varargin) {
}
