/*
 * Checks that Bytes.copyOf copies the array, that equality compares contents, that toString prints
 * hex inside Bytes(...), and that null input fails with a fixed message.
 */
package bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BytesTest {

    @Test
    public void copiesComparesAndPrintsHex() {
        byte[] data = {0x0a, (byte) 0xff, 0};
        Bytes bytes = Bytes.copyOf(data);
        // Changing the source after copying leaves bytes untouched: it still equals a copy of the
        // old values and differs from a copy of the changed array.
        data[0] = 1;
        assertEquals(Bytes.copyOf(new byte[] {0x0a, (byte) 0xff, 0}), bytes);
        assertNotEquals(Bytes.copyOf(data), bytes);
        // Each byte prints as two lowercase hex digits, so 0x0a, 0xff and 0 give 0aff00.
        assertEquals("Bytes(0aff00)", bytes.toString());
    }

    @Test
    public void nullDataFails() {
        Exception failure = assertThrows(NullPointerException.class, () -> Bytes.copyOf(null));
        assertEquals("data must be non-null", failure.getMessage());
    }
}
