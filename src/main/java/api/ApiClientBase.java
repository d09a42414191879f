/*
 * Queues calls until one service connection is up, then runs them in arrival order, and runs later
 * calls at once. The descriptor's factory builds the connection lazily on the first call, and the
 * connection reports back through onConnected or onConnectionFailed. A failure completes every
 * waiting task with an error and drops the connection, so the next call builds a new one.
 */
package api;

import android.content.Context;

import calls.RemoteAction;

import com.google.android.gms.common.internal.a_2;

import descriptors.ApiDescriptor;

import java.util.LinkedHashMap;
import java.util.Map;

import tasks.PendingTask;
import tasks.TaskCompleter;

/** A client of one service: connects once and runs each call when connected. */
public abstract class ApiClientBase implements ConnectionListener, FailureListener {
    private final Context context;
    private final ApiDescriptor descriptor;
    private final ApiSettings settings;
    /**
     * Insertion order makes queued calls run in the order they were made.
     */
    private final Map<TaskCompleter, RemoteAction> waiting = new LinkedHashMap<>();
    private a_2 connection;
    private boolean connected;

    protected ApiClientBase(Context context, ApiDescriptor descriptor, ClientOptions options, ApiSettings settings) {
        this.context = context;
        this.descriptor = descriptor;
        this.settings = settings;
    }

    /** Runs the action with the connection and a completer; kind 0 is a read call. */
    public final PendingTask runCall(int kind, RemoteAction action) {
        TaskCompleter completer = new TaskCompleter();
        if (connected) {
            action.accept(connection, completer);
            return completer.task;
        }
        // The call is queued before connecting, so a connection that reports at once still finds
        // it.
        waiting.put(completer, action);
        // Only one connection is built while one is pending; further calls just join the queue.
        if (connection == null) {
            connection = descriptor.factory.build(context, settings.looper, this, this);
            connection.connect();
        }
        return completer.task;
    }

    @Override
    public final void onConnected() {
        connected = true;
        for (Map.Entry<TaskCompleter, RemoteAction> call : waiting.entrySet()) {
            call.getValue().accept(connection, call.getKey());
        }
        waiting.clear();
    }

    @Override
    public final void onConnectionFailed() {
        for (TaskCompleter completer : waiting.keySet()) {
            // The message is the descriptor's name followed by " is not available".
            completer.task.complete(null, new IllegalStateException(descriptor.name + " is not available"));
        }
        waiting.clear();
        connection = null;
    }
}
