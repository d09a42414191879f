package androidx.lifecycle;

/** Keys of creation extras; a is the Application's. */
public final class z0_2 {
    public static final z0_2 a = new z0_2();

    private z0_2() {
    }
}
