/*
 * Iterators over unchangeable collections extend this class; subclasses give hasNext and next, and
 * remove always throws UnsupportedOperationException.
 */
package collect;

import java.util.Iterator;

/** An iterator that refuses remove. */
public abstract class UnmodifiableIterator implements Iterator {

    /** Only kind 0 is used; it selects no behaviour of its own. */
    public UnmodifiableIterator(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
