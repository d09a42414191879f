/*
 * Wraps a copy of a byte array so that equality and hashing compare contents rather than array
 * identity, and prints the contents as hex.
 */
package bytes;

import java.util.Arrays;

import errors.Failures;

public final class Bytes {

   public final byte[] bytes;


    public static Bytes copyOf(byte[] data) {
      if (data == null) {
         // A null input is reported through Failures.nullValue, and null is returned only if that
         // call returns normally.
         Failures.nullValue("data must be non-null");
         return null;
      }

      return new Bytes(data, data.length);
   }

    /**
     * limit must not exceed data.length or arraycopy throws; bytes past limit are left out of the
     * copy.
     */
    public Bytes(byte[] data, int limit) {
      this.bytes = new byte[limit];
      System.arraycopy(data, 0, this.bytes, 0, limit);
   }


    @Override
    public final boolean equals(Object other) {
      return other instanceof Bytes
              &&  Arrays.equals(((Bytes)other).bytes, this.bytes);
   }

      @Override
    public final int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

    @Override
    public final String toString() {
      return  "Bytes("  +  Hex.encode(this.bytes)  + ")";
   }



}
