/*
 * Static string helpers: a blank test and an indexOf that can ignore case.
 */
package text;

public final class TextChecks {

    /** Null, empty and whitespace-only text is blank. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Index of part in text from start, or -1; ignoreCase compares without case. */
    public static int indexOf(String text, String part, int start, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(part, start);
        }
        // A negative start is clamped to 0, and the search stops where part no longer fits.
        // Searching Hello for LL returns 2, and an empty part matches at the clamped start if that
        // lies within the text.
        for (int i = Math.max(start, 0); i + part.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }
}
