/*
 * Wraps a known value in a finished, successful future of kind 0.
 */
package async;

public final class FutureUtils {

    public static CompletedFuture completed(Object value) {
        return new CompletedFuture(0, value);
    }
}
