// Stand-in for the Flutter engine's texture registry (only the surface texture entry).
package io.flutter.view;

import android.graphics.SurfaceTexture;

public interface TextureRegistry {

    /** A texture registered with Flutter, drawn through its SurfaceTexture. */
    interface SurfaceTextureEntry {
        /**
         * Only surfaceTexture is kept; Flutter's entry also has id and release.
         */
        SurfaceTexture surfaceTexture();
    }
}
