/*
 * Carries a requested resolution and dynamic range. provideSurface stores the surface it is handed
 * in the public surface field, where later readers take it from.
 */
package video;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import listeners.ResultCallback;

/** The camera's request for a surface of a size; keeps the surface it is given. */
public final class VideoSurfaceRequest {
    public final Size resolution;
    public final DynamicRange range;
    public Surface surface;

    public VideoSurfaceRequest(Size resolution, DynamicRange range) {
        this.resolution = resolution;
        this.range = range;
    }

    public void provideSurface(Surface surface, Executor executor, ResultCallback resultCallback) {
        // A later call replaces any surface stored earlier.
        this.surface = surface;
    }
}
