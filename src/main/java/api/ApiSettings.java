/*
 * Carries the Looper that a client's connection is built with and reports on.
 */
package api;

import android.os.Looper;

/** How a client works: the looper its connection reports on. */
public final class ApiSettings {
    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}
