/*
 * Chains async work by mapping the result of one finished step to the future of the next.
 */
package async;

import concurrent.FutureResult;

/** Turns a finished result into the next future. */
public interface AsyncTransform {
    FutureResult apply(Object input);
}
