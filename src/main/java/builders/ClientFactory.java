/*
 * Creates the service connection that an ApiClientBase uses.
 */
package builders;

import android.content.Context;
import android.os.Looper;

import api.ConnectionListener;
import api.FailureListener;

import com.google.android.gms.common.internal.a_2;

import moduleinstall.ModuleInstallService;

import support.ClientConfig;

/** Builds an API's service connection. Kind 4, the only one used, gives a ModuleInstallService. */
public final class ClientFactory {

    public ClientFactory(int kind) {
    }

    public a_2 build(Context context, Looper looper, ConnectionListener connectionListener, FailureListener failureListener) {
        // Each call makes a new ModuleInstallService with a fresh ClientConfig, reporting to the
        // given listeners on the given looper.
        return new ModuleInstallService(context, looper, 0, new ClientConfig(), connectionListener, failureListener);
    }
}
