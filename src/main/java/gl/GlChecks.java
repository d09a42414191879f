/*
 * Guards for renderer code: each throws IllegalStateException when the initialization flag or the
 * calling thread differs from what is expected.
 */
package gl;

public final class GlChecks {

    public static void checkInitialized(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException("Renderer initialized: " + initialized + ", expected: " + expected);
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Not on the GL thread");
        }
    }
}
