/*
 * Validates list indexes and builds the messages, passed to Failures.indexOutOfBounds, that name
 * the bad index and the size.
 */
package collect;

import errors.Failures;

/** Index checks for lists. */
public final class IndexChecks {

    /** Checks an element index: 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            Failures.indexOutOfBounds("index (" + index + ") must be in [0, " + size + ")");
        }
    }

    /** Checks a range of positions: 0 <= fromIndex <= toIndex <= size. */
    public static void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        // The start is checked first, so when both ends are bad only the start is reported.
        if (fromIndex < 0 || fromIndex > size) {
            Failures.indexOutOfBounds(badPositionIndex(fromIndex, size, "start index"));
        } else if (toIndex > size) {
            Failures.indexOutOfBounds(badPositionIndex(toIndex, size, "end index"));
        } else if (toIndex < fromIndex) {
            // Example: checkPositionIndexes(3, 2, 5) reports "end index (2) must not be less than
            // start index (3)".
            Failures.indexOutOfBounds("end index (" + toIndex + ") must not be less than start index (" + fromIndex + ")");
        }
    }

    /** The message for a position outside [0, size]. */
    public static String badPositionIndex(int position, int size, String description) {
        // Example: badPositionIndex(7, 4, "end index") gives "end index (7) must not be greater
        // than size (4)".
        return position < 0
                ? description + " (" + position + ") must not be negative"
                : description + " (" + position + ") must not be greater than size (" + size + ")";
    }
}
