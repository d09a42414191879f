package support;

/** Settings a service connection is made with; module install needs none. */
public final class ClientConfig {
}
