package futures;

/** Completes a future later; a surface request parks one until its surface is supplied. */
public final class Completer {
}
