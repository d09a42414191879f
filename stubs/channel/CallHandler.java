// Stand-in for the Flutter embedding's method-call handler interface.
package channel;

import com.it_nomads.fluttersecurestorage.ciphers.c_2;

import results.CallResult;

public interface CallHandler {
    void handle(c_2 call, CallResult result);
}
