// Stand-in for the local_auth plugin's authentication helper (only its in-progress flag).
package io.flutter.plugins.localauth;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {
    // True while an authentication waits for its result.
    public final AtomicBoolean S = new AtomicBoolean();
}
