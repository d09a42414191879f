/*
 * Receives binder calls for one interface and passes user call codes to dispatch once the caller's
 * interface token matches.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The receiving side of a binder interface: checks the token and hands the call to dispatch. */
public abstract class StubBase extends Binder implements IInterface {

    /** Kind 0, the only one used: a plain stub. */
    protected StubBase(String descriptor, int kind) {
        // Registers this object under the descriptor, so a caller in the same process gets it back
        // directly from queryLocalInterface.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            // Codes above LAST_CALL_TRANSACTION are binder's own transactions and go to the
            // platform's handling.
            return super.onTransact(code, data, reply, flags);
        }
        // A token that does not match the descriptor throws SecurityException before dispatch
        // runs.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatch(code, data, reply);
    }

    public abstract boolean dispatch(int code, Parcel data, Parcel reply);
}
