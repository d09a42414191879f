/*
 * Holds one SurfaceRenderer, fixed at construction, for the code that draws camera frames.
 */
package render;

/** Holds the renderer that draws camera frames. */
public final class RendererHolder {
    public final SurfaceRenderer surfaceRenderer;

    public RendererHolder(SurfaceRenderer surfaceRenderer) {
        this.surfaceRenderer = surfaceRenderer;
    }
}
