// Stand-in for the Flutter activity: builds the engine stand-in and its fragment, then lets the
// subclass configure the engine once.
package u6;

import android.app.Activity;
import android.os.Bundle;

import e4.o1_2;

import v6.c_2;

public class n_2 extends Activity {
    public m_2 m0;
    public c_2 engine;
    private final Fragments fragments = new Fragments();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.byTag.put("flutter_fragment", new m_2());
        engine = new c_2();
        l(engine);
    }

    public final Fragments o() {
        return fragments;
    }

    /** Configures the engine: registers its plugins. */
    public void l(c_2 flutterEngine) {
        o1_2.a(flutterEngine);
    }
}
