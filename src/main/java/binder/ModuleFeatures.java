/*
 * Declares the single feature that module install calls require, both as a value and as the
 * service's list.
 */
package binder;

import feature.ApiFeature;

public final class ModuleFeatures {
    public static final ApiFeature CALL_FEATURE = new ApiFeature("module_install", 1);
    public static final ApiFeature[] SERVICE_FEATURES = {CALL_FEATURE};
}
