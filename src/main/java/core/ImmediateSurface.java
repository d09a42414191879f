package core;

/** A surface that is available at once. */
public final class ImmediateSurface extends ManagedSurface {
}
