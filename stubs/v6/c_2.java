// Stand-in for the Flutter engine: its Dart executor, and how many times its plugins were registered.
package v6;

import i.j_2;

import r.s0_2;

public final class c_2 {
    public final j_2 c = new j_2(new s0_2());
    public int pluginRegistrations;
}
