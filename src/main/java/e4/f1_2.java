package e4;

import g5.t_2;

/** Index checks for lists. */
public final class f1_2 {

    /** Checks an element index: 0 <= index < size. */
    public static void a(int index, int size) {
        if (index < 0 || index >= size) {
            t_2.k("index (" + index + ") must be in [0, " + size + ")");
        }
    }

    /** Checks a range of positions: 0 <= fromIndex <= toIndex <= size. */
    public static void b(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || fromIndex > size) {
            t_2.k(c(fromIndex, size, "start index"));
        } else if (toIndex > size) {
            t_2.k(c(toIndex, size, "end index"));
        } else if (toIndex < fromIndex) {
            t_2.k("end index (" + toIndex + ") must not be less than start index (" + fromIndex + ")");
        }
    }

    /** The message for a position outside [0, size]. */
    public static String c(int position, int size, String description) {
        return position < 0
                ? description + " (" + position + ") must not be negative"
                : description + " (" + position + ") must not be greater than size (" + size + ")";
    }
}
