// Stand-in for the GL renderer that draws camera frames to an output surface.
package render;

import android.view.Surface;

import gl.InputFormat;

public final class SurfaceRenderer {
    // Initialized on the thread that creates it, which is its GL thread.
    public final boolean initialized = true;
    public final Thread glThread = Thread.currentThread();
    public final Surface outputSurface;
    public InputFormat inputFormat = InputFormat.DEFAULT;
    // The input format the shader program was last built for.
    public InputFormat programFormat = InputFormat.DEFAULT;

    public SurfaceRenderer(Surface outputSurface) {
        this.outputSurface = outputSurface;
    }

    /** Rebuilds the program for the current input format, drawing to the output surface. */
    public void applyFormat(Surface output) {
        programFormat = inputFormat;
    }
}
