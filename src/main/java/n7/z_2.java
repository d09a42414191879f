package n7;

/** The value that ValueSupplier kind 1 makes. */
public final class z_2 {
}
