// Stand-in for the camera device's capture session.
package internal;

import async.FutureUtils;

import concurrent.FutureResult;

public final class CaptureSession {
    public boolean stopped;
    public boolean released;

    /** Stops the repeating capture requests. */
    public void stop() {
        stopped = true;
    }

    /** Releases the session; the future is done once it is released. */
    public FutureResult release() {
        released = true;
        return FutureUtils.completed(null);
    }
}
