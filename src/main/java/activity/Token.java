package activity;

/** The first value a Pair holds. */
public final class Token {
}
