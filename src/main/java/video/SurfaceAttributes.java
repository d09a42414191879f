/*
 * Records whether an output surface accepts YUV frames, fixed at construction.
 */
package video;

/** What an output surface supports. */
public final class SurfaceAttributes {
    public final boolean supportsYuv;

    public SurfaceAttributes(boolean supportsYuv) {
        this.supportsYuv = supportsYuv;
    }
}
