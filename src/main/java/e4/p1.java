package e4;

/** The second value an activity.Pair holds. */
public final class p1 {
}
