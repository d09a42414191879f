// Stand-in for the Flutter engine's Dart executor; V is its binary messenger.
package i;

public final class j_2 {
    public final Object V;

    public j_2(Object messenger) {
        this.V = messenger;
    }
}
