package e4;

import java.io.Closeable;

public final class t0_2 {

    /** Closes closeable after cause; a failure to close is kept on cause, which stays the first. */
    public static void a(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
