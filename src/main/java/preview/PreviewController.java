/*
 * Keeps the Flutter texture entry that a camera preview draws into, plus an active and a pending
 * SurfaceRequestListener. Only the texture entry is fixed at construction.
 */
package preview;

import io.flutter.view.TextureRegistry;

import video.SurfaceRequestListener;

/** A camera preview drawn into a Flutter texture, with the listener that answers its surface requests. */
public final class PreviewController {
    public final TextureRegistry.SurfaceTextureEntry textureEntry;
    public SurfaceRequestListener activeListener;
    public SurfaceRequestListener pendingListener;

    public PreviewController(TextureRegistry.SurfaceTextureEntry textureEntry) {
        this.textureEntry = textureEntry;
    }
}
