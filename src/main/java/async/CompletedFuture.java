/*
 * Holds a result that is already known, so get never blocks.
 */
package async;

import concurrent.FutureResult;

import java.util.concurrent.ExecutionException;

/** A future that is already done: kind 0 holds a value, kind 1 a failure. */
public final class CompletedFuture implements FutureResult {
    public final int kind;
    private final Object value;

    public CompletedFuture(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() throws ExecutionException {
        if (kind == 1) {
            // With kind 1 the value must be a Throwable or this cast throws ClassCastException;
            // any other kind returns the value.
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }
}
