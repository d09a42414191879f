/*
 * The value of work that may finish later; get returns it or throws ExecutionException on failure.
 */
package concurrent;

import java.util.concurrent.ExecutionException;

/** The result of work that may finish later. */
public interface FutureResult {
    Object get() throws ExecutionException;
}
