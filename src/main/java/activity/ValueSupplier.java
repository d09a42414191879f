package activity;

import n7.z_2;

public final
class ValueSupplier implements c8.a_2  {
      public ValueSupplier(int kind) {
      this.kind = kind;
   }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
               // random value in [65536, Integer.MAX_VALUE]
               return g8.d_2.Q.a().nextInt(2147418112) + 65536;
            default:
                return new z_2();
        }

   }


   public final int kind;
}
