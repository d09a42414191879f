/*
 * Callbacks routed here are dropped, because handle does nothing.
 */
package fallback;

/** Callbacks a client does not take: they are read and dropped. */
public final class FallbackHandler {

    public static void handle() {
    }
}
