/*
 * Passes LiveData values on to a ValueCallback at most once per LiveData version, so a value
 * delivered again without a new setValue is dropped.
 */
package androidx.lifecycle;

import observers.ValueCallback;

public final class ForwardingObserver implements Observer {
    public int version = -1;
    public final LiveData liveData;
    public final ValueCallback callback;

    public ForwardingObserver(LiveData liveData, ValueCallback callback) {
        this.liveData = liveData;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        int currentVersion = this.liveData.version;
        // Example: after the first setValue the version is 0; the first delivery stores 0 and
        // forwards the value, and a second delivery while the version is still 0 is skipped.
        if (this.version != currentVersion) {
            this.version = currentVersion;
            this.callback.onValue(value);
        }
    }
}
