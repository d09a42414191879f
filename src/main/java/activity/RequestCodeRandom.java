/*
 * Keeps one Random for the whole process, reached through INSTANCE, so every request code draws
 * from the same sequence.
 */
package activity;

import java.util.Random;

/** Holds the Random that request codes are drawn from. */
public final class RequestCodeRandom {
    public static final RequestCodeRandom INSTANCE = new RequestCodeRandom();

    private final Random random = new Random();

    public final Random random() {
        return random;
    }
}
