/*
 * Small argument and null checks that throw at once when they fail.
 */
package checks;

import common.Functions;

import errors.Failures;

import java.util.Objects;

public final class Checks {

    public static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static boolean equal(Object first, Object second) {
        // True when both are null and false when only one is; otherwise first.equals(second)
        // decides.
        return Objects.equals(first, second);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            // Throws IllegalArgumentException carrying the message.
            Functions.fail(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            Failures.nullValue(message);
        }
    }
}
