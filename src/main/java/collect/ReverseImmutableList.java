/*
 * A reversed view over another ImmutableList: index i maps to size - 1 - i, first-occurrence and
 * last-occurrence searches trade places, and reversing the view again returns the wrapped list
 * itself.
 */
package collect;

public final class ReverseImmutableList extends ImmutableList {
   public final transient ImmutableList list;

   public ReverseImmutableList(ImmutableList list) {
      this.list = list;
   }

   public final boolean contains(Object o) {
      return this.list.contains(o);
   }

   public final Object get(int index) {
      IndexChecks.checkElementIndex(index, this.list.size());
      return this.list.get(this.list.size() - 1 - index);
   }

   public final int indexOf(Object o) {
      int index = this.list.lastIndexOf(o);
      // With size 5, a last occurrence at wrapped index 3 becomes reversed index 1; a miss stays
      // -1.
      return index >= 0 ? this.list.size() - 1 - index : -1;
   }

   public final ImmutableList reverse() {
      return this.list;
   }

   public final int lastIndexOf(Object o) {
      int index = this.list.indexOf(o);
      return index >= 0 ? this.list.size() - 1 - index : -1;
   }

   public final ImmutableList subList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.list.size());
      // The view's range [from, to) covers the wrapped range [size - to, size - from); with size
      // 5, subList(1, 3) takes wrapped 2 to 4 and reverses it.
      return this.list.subList(this.list.size() - toIndex, this.list.size() - fromIndex).reverse();
   }

   public final int size() {
      return this.list.size();
   }
}
