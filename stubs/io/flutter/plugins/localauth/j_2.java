// Stand-in for the local_auth plugin's reply to the Dart side.
package io.flutter.plugins.localauth;

public interface j_2 {
    void b(g_2 result);
}
