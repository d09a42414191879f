package q7;

/** Marker interface of the function types. */
public interface a_2 {
}
