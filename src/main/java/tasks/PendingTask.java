package tasks;

/** The task a client call hands back; the same thing as TaskResult. */
public final class PendingTask extends TaskResult {
}
