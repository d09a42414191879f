/*
 * A surface with a public closed flag, which close sets to true.
 */
package core;

/** A surface whose owner closes it when the camera no longer needs it. */
public abstract class ManagedSurface {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
