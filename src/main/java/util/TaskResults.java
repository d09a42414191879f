/*
 * Completes a TaskCompleter's task from a Play services Status. On success it keeps the result; on
 * failure it stores an exception whose message names the status code and message.
 */
package util;

import com.google.android.gms.common.api.Status;

import tasks.TaskCompleter;

public final class TaskResults {

    /** Completes the task with the result on success, else with a failure naming the status. */
    public static void setResult(Status status, Object result, TaskCompleter completer) {
        if (status.isSuccess()) {
            completer.task.complete(result, null);
        } else {
            completer.task.complete(null, new Exception("Status " + status.statusCode + ": " + status.statusMessage));
        }
    }
}
