/*
 * Supplies a value chosen by kind when invoked: kind 0 draws a random Integer, and every other
 * kind returns a fresh z_2.
 */
package activity;

import n7.z_2;

public final
class ValueSupplier implements kotlin.jvm.functions.Function0  {
      public ValueSupplier(int kind) {
      this.kind = kind;
   }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // 2147418112 plus 65536 equals 2^31, so nextInt's exclusive bound makes the largest
            // result exactly Integer.MAX_VALUE.
            case 0:
               // random value in [65536, Integer.MAX_VALUE]
               return RequestCodeRandom.INSTANCE.random().nextInt(2147418112) + 65536;
            default:
                return new z_2();
        }

   }


   public final int kind;
}
