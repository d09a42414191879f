/*
 * Given a finished TaskResult, returns the value handed to the next step.
 */
package tasks;

/** Runs after a task and gives the next result. */
public interface TaskContinuation {
    Object evictEntry(TaskResult task);
}
