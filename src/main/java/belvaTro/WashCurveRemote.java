/*
 * Declares the remotely callable WashCurve operations, the varargs calls and dispose, as a
 * Poolable type.
 */
package belvaTro;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface WashCurveRemote extends Poolable {
    Object[] washabilityCurve(int nargout, Object... rhs) throws RemoteException;

    Object[] washabilityCurveCore(int nargout, Object... rhs) throws RemoteException;

    void dispose() throws RemoteException;
}
