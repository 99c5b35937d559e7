// MATLAB Runtime stand-in (see README).
package com.mathworks.toolbox.javabuilder;

import java.rmi.RemoteException;

public class MWException extends RemoteException {
    public MWException(String message) {
        super(message);
    }
}
