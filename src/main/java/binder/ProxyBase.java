/*
 * Wraps a remote IBinder for one interface: callers get a parcel headed by the interface token,
 * fill it, and pass it to transact with a call code.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The caller's side of a binder interface: one-way calls to the remote binder. */
public abstract class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /** Kind 0, the only one used: a plain proxy. */
    protected ProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The token goes first because the receiving side checks it before reading any arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void transact(Parcel data, int code) {
        try {
            // One-way: no reply parcel is given, and the call returns without waiting for the
            // remote side.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A RemoteException becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        } finally {
            // The parcel is always recycled here, so the caller must not use it after transact.
            data.recycle();
        }
    }
}
