/*
 * Binder proxy for the module install service that only forwards its constructor arguments to
 * ProxyBase.
 */
package moduleinstall;

import android.os.IBinder;

import binder.ProxyBase;

public final class ModuleInstallProxy extends ProxyBase {
    public ModuleInstallProxy(IBinder remote, String descriptor, int i) {
        super(remote, descriptor, i);
    }
}
