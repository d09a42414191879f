/*
 * A one-shot result holder. Every accessor and complete synchronize on the instance, so a reader
 * sees the flag, result and exception as one consistent set.
 */
package tasks;

/** A task and its result: completed once, with a value or with a failure. */
public class TaskResult {
    private boolean complete;
    private Object result;
    private Exception exception;

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized Object getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    /** Returns false when the task was already complete. */
    public final synchronized boolean complete(Object result, Exception exception) {
        // Only the first call takes effect; later calls leave the stored result and exception
        // unchanged.
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        return true;
    }
}
