/*
 * Holds an API's name together with the ClientFactory used to build its service connection.
 */
package descriptors;

import builders.ClientFactory;

import keys.ClientTag;

/** Names an API and says how its service connection is built. */
public final class ApiDescriptor {
    public final String name;
    public final ClientFactory factory;

    public ApiDescriptor(String name, ClientFactory factory, ClientTag tag) {
        this.name = name;
        this.factory = factory;
    }
}
