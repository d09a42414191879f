/*
 * Lists the features that must be present before a module can be used.
 */
package api;

import feature.ApiFeature;

/** A module the app may need; its features are what must be installed for it. */
public interface OptionalModule {
    ApiFeature[] getFeatures();
}
