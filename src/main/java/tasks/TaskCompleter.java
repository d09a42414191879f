/*
 * Owns one PendingTask, created along with it, which util.TaskResults completes from a status.
 */
package tasks;

/** Completes the task that a client call handed back. */
public final class TaskCompleter {
    public final PendingTask task = new PendingTask();
}
