/*
 * Presents a window of length elements starting at offset inside another ImmutableList without
 * copying; reads shift the index by offset and share the parent's backing array.
 */
package collect;

public final class ImmutableSubList extends ImmutableList {
   public final transient int length;
   public final transient int offset;
   public final ImmutableList list;

    public ImmutableSubList(ImmutableList list, int offset, int length) {
      this.list = list;
      this.offset = offset;
      this.length = length;
   }

    @Override
    public final Object[] internalArray() {
      return this.list.internalArray();
   }

    @Override
    public final Object get(int index) {
      IndexChecks.checkElementIndex(index, this.length);
      return this.list.get(index + this.offset);
   }

    @Override
    public final int startIndex() {
      return this.list.startIndex() + this.offset;
   }

    @Override
    public final int endIndex() {
      // With a parent starting at 2, offset 3 and length 4, this view spans backing positions 5 to
      // 9.
      return this.list.startIndex() + this.offset + this.length;
   }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
      // Sublists are taken from the parent, so views never nest: subList(1, 3) on a view at offset
      // 5 asks the parent for 6 to 8.
      return this.list.subList(fromIndex + this.offset, toIndex + this.offset);
   }

    @Override
    public final int size() {
      return this.length;
   }

}
