package g5;

public final class t_2 {

    /** Throws IndexOutOfBoundsException with the given message. */
    public static void k(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
