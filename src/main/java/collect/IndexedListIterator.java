/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements, from 0 up to
 * the size read at construction. next reads at the cursor and then advances; previous steps back
 * and then reads; nextIndex and previousIndex report the positions on either side. The add and set
 * operations throw UnsupportedOperationException.
 */
package collect;

import errors.Failures;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator over an {@link ImmutableList} that does not support modification.
 */
public final class IndexedListIterator extends UnmodifiableIterator
        implements ListIterator {
   public final int listSize;
   public int index;
   public final ImmutableList list;


    public IndexedListIterator(ImmutableList immutableList,
                               int position) {
      super(0);

      // Size is read once, so hasNext compares against this snapshot rather than asking the list
      // again.
      listSize = immutableList.size();

      // A position equal to the size is allowed and puts the cursor after the last element; for
      // size 3, position 3 is accepted and 4 fails.
      if (position < 0 || position > listSize)
         Failures.indexOutOfBounds(IndexChecks.badPositionIndex(position, listSize, "index"));
      index = position;
      this.list = immutableList;
   }


    public final Object elementAt(int index) {
      return list.get(index);
   }

   /**
    * @throws UnsupportedOperationException always
    */

    @Override
    public final void add(Object e) {
      throw new UnsupportedOperationException();
   }

    @Override
    public final boolean hasNext() {
      return index < listSize;
   }

    @Override
    public final boolean hasPrevious() {
      return index > 0;
   }

    @Override
    public final Object next() {
      if (hasNext()) {
         return elementAt(index++);
      }
      throw new NoSuchElementException();
   }

    @Override
    public final int nextIndex() {
      return index;
   }

    @Override
    public final Object previous() {
      if (hasPrevious()) {
         return elementAt(--index);
      }
      throw new NoSuchElementException();
   }

    @Override
    public final int previousIndex() {
      // At the start of the list this returns -1, which is the ListIterator convention for "no
      // previous element".
      return index - 1;
   }

   /**
    * @throws UnsupportedOperationException always
    */

    @Override
    public final void set(Object e) {
      throw new UnsupportedOperationException();
   }
}
