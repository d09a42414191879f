// Stand-in for Google Play services' base of a connection to one of its bound services.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionListener;
import api.FailureListener;

import feature.ApiFeature;

import support.ClientConfig;

/** Binds to the service that j() names and reports on the looper once a() has its interface. */
public abstract class a_2 implements ServiceConnection {
    private final Context context;
    private final Handler handler;
    private final ConnectionListener connectionListener;
    private final FailureListener failureListener;
    private IInterface service;

    protected a_2(Context context, Looper looper, int serviceId, ClientConfig config, ConnectionListener connectionListener, FailureListener failureListener) {
        this.context = context;
        this.handler = new Handler(looper);
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    /** The service interface over the binder. */
    public abstract IInterface a(IBinder binder);

    // What the service declares of itself (features, lowest version, interface descriptor, a
    // flag); this stand-in binds by j() alone and uses none of them.
    public abstract ApiFeature[] d();

    public abstract int f();

    public abstract String i();

    /** The action the service is bound by. */
    public abstract String j();

    public abstract boolean k();

    public final void connect() {
        Intent intent = new Intent(j()).setPackage("com.google.android.gms");
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            handler.post(failureListener::onConnectionFailed);
        }
    }

    public final IInterface h() {
        return service;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        service = a(binder);
        handler.post(connectionListener::onConnected);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // The binding stays: onServiceConnected comes again when the service is back.
    }
}
