/*
 * Identifies the clients of one API and is built from a kind number.
 */
package keys;

/** The key an API's clients are known by; kind 10, the only one used, is module install. */
public final class ClientTag {

    public ClientTag(int kind) {
    }
}
