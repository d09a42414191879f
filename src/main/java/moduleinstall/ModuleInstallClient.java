/*
 * API client for requesting optional modules; API is the descriptor built once in the static block
 * from a tag and a factory. requestModules validates its arguments and merges their features
 * through FeatureRequest.forModules. It then either returns an already completed task or sends a
 * ModuleInstallCall through runCall.
 */
package moduleinstall;

import android.content.Context;

import api.ApiClientBase;
import api.ApiSettings;
import api.ClientOptions;
import api.OptionalModule;

import binder.ModuleFeatures;

import builders.ClientFactory;

import calls.CallBuilder;

import checks.Checks;

import descriptors.ApiDescriptor;

import feature.ApiFeature;

import java.util.Arrays;

import keys.ClientTag;

import responses.AvailabilityResponse;

import tasks.PendingTask;

import util.TaskFactory;

public final class ModuleInstallClient extends ApiClientBase {
    public static final ApiDescriptor API;

    static {
        ClientTag clientTag = new ClientTag(10);
        ClientFactory clientFactory = new ClientFactory(4);
        API = new ApiDescriptor("ModuleInstall.API", clientFactory, clientTag);
    }

    public final PendingTask requestModules(OptionalModule... modules) {
        int length = modules.length;
        // An empty array fails here, and each null entry fails in the loop, before any feature is
        // gathered.
        Checks.checkArgument("Please provide at least one OptionalModuleApi.", length > 0);
        for (int i = 0; i < length; i++) {
            Checks.checkNotNull(modules[i], "Requested API must not be null.");
        }
        FeatureRequest forModules = FeatureRequest.forModules(Arrays.asList(modules), false);
        // When the modules declare no features there is nothing to check, so a completed task
        // holding AvailabilityResponse(0, true) is returned without contacting the service.
        if (forModules.features.isEmpty()) {
            return TaskFactory.forResult(new AvailabilityResponse(0, true));
        }
        CallBuilder callBuilder = new CallBuilder();
        callBuilder.features = new ApiFeature[]{ModuleFeatures.CALL_FEATURE};
        callBuilder.methodKey = 27301;
        callBuilder.resolvable = false;
        // Variant 1 pairs with callbacks mode 0, so the task completes with an
        // AvailabilityResponse.
        callBuilder.action = new ModuleInstallCall(this, forModules, 1);
        return runCall(0, callBuilder.build());
    }

    public ModuleInstallClient(Context context, ApiDescriptor descriptor, ClientOptions options, ApiSettings settings) {
        super(context, descriptor, options, settings);
    }
}
