// Stand-in for the Flutter engine's binary messenger: keeps each channel's handler, hands it a
// Dart-side call and collects the reply, and keeps what the platform invokes toward Dart.
package r;

import channel.CallHandler;

import com.it_nomads.fluttersecurestorage.ciphers.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import results.CallResult;

public final class s0_2 {
    public final Map<String, CallHandler> handlers = new HashMap<>();
    /** Calls toward Dart, each as {channel, method, arguments}. */
    public final List<Object[]> toDart = new ArrayList<>();

    /** Plays a Dart-side call on channel and returns the reply its handler gave. */
    public final Reply call(String channel, String method, Map<String, Object> arguments) {
        Reply reply = new Reply();
        // A channel with no handler throws NullPointerException in this stub; Flutter sends back
        // an empty reply instead.
        handlers.get(channel).handle(new c_2(method, arguments), reply);
        return reply;
    }

    /** One reply: success with a value, an error with code and message, or notImplemented. */
    public static final class Reply implements CallResult {
        public String kind;
        public Object value;
        public String code;
        public String message;

        @Override
        public void success(Object result) {
            kind = "success";
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            kind = "error";
            this.code = code;
            this.message = message;
        }

        @Override
        public void notImplemented() {
            kind = "notImplemented";
        }

        @Override
        public String toString() {
            return kind.equals("success") ? "success(" + value + ")"
                    : kind.equals("error") ? "error(" + code + ", " + message + ")" : kind;
        }
    }
}
