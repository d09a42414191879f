/*
 * Keys are compared by identity, and the private constructor leaves APPLICATION_KEY as the only
 * instance.
 */
package androidx.lifecycle;

/** Keys of creation extras; APPLICATION_KEY is the Application's. */
public final class CreationExtrasKey {
    public static final CreationExtrasKey APPLICATION_KEY = new CreationExtrasKey();

    private CreationExtrasKey() {
    }
}
