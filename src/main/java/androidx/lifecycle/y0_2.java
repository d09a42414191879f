package androidx.lifecycle;

/** A view model. */
public abstract class y0_2 {
}
