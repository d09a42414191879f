/*
 * An ImmutableList backed directly by an array in which only the first length slots count; EMPTY
 * is a shared zero-length instance.
 */
package collect;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {

   public static final RegularImmutableList EMPTY;


    public final transient Object[] array;
    /**
     * length may be smaller than array.length; slots beyond it are ignored by get, endIndex, size
     * and copyInto.
     */
    public final transient int length;

   static {
      EMPTY = new RegularImmutableList(new Object[0], 0);
   }

    public RegularImmutableList(Object[] array, int length) {
      this.array = array;
      this.length = length;
   }


    @Override
    public final Object[] internalArray() {
      return this.array;
   }

    @Override
    public final Object get(int index) {
      IndexChecks.checkElementIndex(index, length);
      // A null slot inside the range makes requireNonNull throw NullPointerException instead of
      // returning null.
      return Objects.requireNonNull(this.array[index]);
   }

    @Override
    public final int startIndex() {
      return 0;
   }

    @Override
    public final int endIndex() {
      return this.length;
   }


    @Override
    public final int copyInto(Object[] dest) {
      // dest must have room for length slots from index 0; the return value tells the caller how
      // many slots were filled.
      System.arraycopy(this.array, 0, dest, 0, this.length);
      return this.length;
   }

    @Override
    public final int size() {
      return this.length;
   }


}
