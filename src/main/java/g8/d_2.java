package g8;

import java.util.Random;

/** Holds the Random that request codes are drawn from. */
public final class d_2 {
    public static final d_2 Q = new d_2();

    private final Random random = new Random();

    public final Random a() {
        return random;
    }
}
