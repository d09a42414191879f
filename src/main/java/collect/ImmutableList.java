/*
 * Base for lists that cannot change; subclasses supply get and size and may expose a backing array
 * with start and end bounds. Write methods inherited from AbstractList throw
 * UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * A list that cannot change. Views over it (sub list, reverse, iterator) read through to it.
 */
public abstract class ImmutableList extends AbstractList {

    /** The backing array, or null when this list has none of its own. */
    public Object[] internalArray() {
        return null;
    }

    /** Start of this list in internalArray; only lists with an array have one. */
    public int startIndex() {
        // Lists whose internalArray is null keep this default, so callers must check internalArray
        // before asking for bounds.
        throw new UnsupportedOperationException();
    }

    /** Exclusive end of this list in internalArray. */
    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into dest from index 0 and returns how many were copied. */
    public int copyInto(Object[] dest) {
        int size = size();
        for (int i = 0; i < size; i++) {
            // dest must hold at least size() slots or ArrayIndexOutOfBoundsException is thrown;
            // slots after the copied ones are left as they were.
            dest[i] = get(i);
        }
        return size;
    }

    public ImmutableList reverse() {
        return new ReverseImmutableList(this);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        // The view gets a start and a length: subList(1, 4) gives offset 1 and length 3.
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }
}
