package api;

/** Options an API takes when its client is made; module install takes none. */
public interface ClientOptions {
}
