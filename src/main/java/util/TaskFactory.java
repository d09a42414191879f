/*
 * Makes tasks that are already complete when returned, so callers never wait on them.
 */
package util;

import tasks.PendingTask;

public final class TaskFactory {

    /** A task already complete with the result. */
    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.complete(result, null);
        return task;
    }
}
