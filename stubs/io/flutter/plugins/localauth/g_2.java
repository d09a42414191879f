// Stand-in for the local_auth plugin's authentication result.
package io.flutter.plugins.localauth;

public final class g_2 {
}
