package calls;

import feature.ApiFeature;

/**
 * Describes a call. The features, method key and resolvable flag are what the call declares to
 * the service; the client runs only the action.
 */
public final class CallBuilder {
    public ApiFeature[] features;
    public int methodKey;
    public boolean resolvable;
    public RemoteAction action;

    /**
     * Returns the action as it was set, or null if none was assigned; the other fields play no
     * part in it.
     */
    public RemoteAction build() {
        return action;
    }
}
