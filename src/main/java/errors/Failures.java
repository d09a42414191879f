package errors;

public final class Failures {

    /** Throws NullPointerException with the given message. */
    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }
}
