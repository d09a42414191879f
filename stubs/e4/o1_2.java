// Stand-in for the Flutter plugin registrant: no plugins run here, so it only counts the registration.
package e4;

import v6.c_2;

public final class o1_2 {
    public static void a(c_2 engine) {
        engine.pluginRegistrations++;
    }
}
