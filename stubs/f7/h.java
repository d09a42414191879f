// Stand-in for the Flutter method channel: a named channel on the messenger stand-in.
package f7;

import channel.CallHandler;

import r.s0_2;

import results.CallResult;

public final class h {
    public final s0_2 messenger;
    public final String name;

    public h(s0_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Invokes method on the Dart side; the messenger keeps the call. */
    public final void a(String method, Object arguments, CallResult callback) {
        // The callback is never called here, unlike Flutter, which hands it Dart's reply.
        messenger.toDart.add(new Object[] {name, method, arguments});
    }

    /** Sets the handler of Dart-side calls on this channel. */
    public final void b(CallHandler handler) {
        messenger.handlers.put(name, handler);
    }
}
