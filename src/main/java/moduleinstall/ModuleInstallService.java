/*
 * Service connection for module install that supplies the base class with its interface
 * descriptor, start action, required features and binder wrapping. Method a turns a raw binder
 * into the proxy that ModuleInstallCall gets by casting h(), reusing a local interface when the
 * binder already offers one of that type.
 */
package moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionListener;
import api.FailureListener;

import binder.ModuleFeatures;

import feature.ApiFeature;

import support.ClientConfig;

public final class ModuleInstallService extends com.google.android.gms.common.internal.a_2 {
    @Override // com.google.android.gms.common.internal.a_2
    public final IInterface a(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // The descriptor passed here is the same string that i() returns, since both name the same
        // remote interface.
        return queryLocalInterface instanceof ModuleInstallProxy ? (ModuleInstallProxy) queryLocalInterface : new ModuleInstallProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final ApiFeature[] d() {
        return ModuleFeatures.SERVICE_FEATURES;
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final int f() {
        return 17895000;
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final String i() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final String j() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final boolean k() {
        return true;
    }

    public ModuleInstallService(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, i, clientConfig, connectionListener, failureListener);
    }
}
