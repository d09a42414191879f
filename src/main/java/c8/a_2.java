package c8;

/** Produces a value on demand. */
public interface a_2 {
    Object a();
}
