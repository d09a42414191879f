/*
 * Static helpers that throw the standard null and index exceptions with a message from the caller;
 * neither ever returns normally.
 */
package errors;

public final class Failures {

    /** Throws NullPointerException with the given message. */
    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    /** Throws IndexOutOfBoundsException with the given message. */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
