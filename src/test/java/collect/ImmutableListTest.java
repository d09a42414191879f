/*
 * Tests the immutable list family through one RegularImmutableList of five elements backed by a
 * six-slot array. Sub-lists, the reversed view and the list iterator all read from that array. The
 * tests check their contents, their index limits and that changes through the iterator are
 * refused.
 */
package collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

public class ImmutableListTest {
    /**
     * The size 5 caps the list, so the sixth array slot is never visible.
     */
    private final RegularImmutableList list =
            new RegularImmutableList(new Object[] {"a", "b", "c", "d", "e", "unused"}, 5);

    @Test
    public void readsThroughEachView() {
        Object[] copy = new Object[5];
        // copyInto returns how many elements it wrote.
        assertEquals(5, list.copyInto(copy));
        assertEquals(Arrays.asList(copy), list);

        ImmutableList sub = list.subList(1, 4);
        assertTrue(sub instanceof ImmutableSubList);
        assertEquals(List.of("b", "c", "d"), sub);
        // Indexes are relative to the sub-list: positions 1 to 3 of b, c, d give c, d.
        assertEquals(List.of("c", "d"), sub.subList(1, 3));

        ImmutableList reverse = list.reverse();
        assertTrue(reverse instanceof ReverseImmutableList);
        assertEquals(List.of("e", "d", "c", "b", "a"), reverse);
        // Positions 1 and 2 of the reversed list are d and c.
        assertEquals(List.of("d", "c"), reverse.subList(1, 3));
        // Reversing the reverse returns the original instance, not a new view.
        assertSame(list, reverse.reverse());

        ListIterator iterator = list.listIterator(2);
        assertEquals("c", iterator.next());
        assertEquals("d", iterator.next());
        // previous returns the element just passed by next, so after reading d the cursor walks
        // back over d, c, b.
        assertEquals("d", iterator.previous());
        assertEquals("c", iterator.previous());
        assertEquals("b", iterator.previous());
    }

    @Test
    public void refusesBadIndexesAndChanges() {
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(5));
        // A null element fails when read with get.
        assertThrows(NullPointerException.class, () -> new RegularImmutableList(new Object[] {null}, 1).get(0));
        Exception bad = assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(6));
        // The iterator may start at the size itself, 5, but not beyond it; 6 fails with this
        // message.
        assertEquals("index (6) must not be greater than size (5)", bad.getMessage());

        ListIterator iterator = list.listIterator(0);
        assertThrows(UnsupportedOperationException.class, () -> iterator.add("x"));
        assertThrows(UnsupportedOperationException.class, () -> iterator.set("x"));
    }
}
