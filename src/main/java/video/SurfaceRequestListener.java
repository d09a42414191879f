/*
 * Implementations receive each VideoSurfaceRequest that the camera makes.
 */
package video;

/** Answers the camera's requests for a surface. */
public interface SurfaceRequestListener {
    void configureSurface(VideoSurfaceRequest request);
}
