// Stand-in for the Flutter fragment: N0 is its delegate, whose g says the engine was injected by the host.
package u6;

public final class m_2 {
    public final Delegate N0 = new Delegate();

    public static final class Delegate {
        public boolean g;
    }
}
