/*
 * A checked exception that keeps its message and, in a public field, the ManagedSurface that had
 * already been closed.
 */
package core;

/** A surface was closed before it could be used; names that surface. */
public final class SurfaceClosedError extends Exception {
    public final ManagedSurface surface;

    public SurfaceClosedError(String message, ManagedSurface surface) {
        super(message);
        this.surface = surface;
    }
}
