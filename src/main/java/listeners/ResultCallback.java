/*
 * Stores only the kind number that decides the callback's role.
 */
package listeners;

/** A callback for a provided surface's result; kind selects the role (4: nothing to do). */
public final class ResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }
}
