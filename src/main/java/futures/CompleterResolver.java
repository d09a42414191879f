/*
 * Implementations receive a new future's Completer and return a label object for it.
 */
package futures;

/** Takes the completer of a new future and returns a label for it. */
public interface CompleterResolver {
    Object onSurfaceRequested(Completer completer);
}
