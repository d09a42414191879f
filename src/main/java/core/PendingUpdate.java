package core;

/** An update that is waiting to be applied. */
public final class PendingUpdate implements Update {
}
