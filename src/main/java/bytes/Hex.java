/*
 * Formats bytes as hex text.
 */
package bytes;

public final class Hex {

    /** The bytes as lower-case hex text, two digits a byte. */
    public static String encode(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            // Masking with 15 drops the sign bits, so byte -1 gives "ff" and byte 10 gives "0a".
            text.append(Character.forDigit((value >> 4) & 15, 16)).append(Character.forDigit(value & 15, 16));
        }
        return text.toString();
    }
}
