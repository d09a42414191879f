/*
 * Tests ModuleInstallClient against a ModuleInstallHost holding MAPS. setUp registers that host as
 * the service Robolectric binds for the client's START intent, so requests go through a service
 * connection and complete only when the main looper runs. The answer helper idles the looper and
 * unwraps the result. Requests for MAPS alone report available, SCAN is missing until installed,
 * and FeatureRequest's parcel form and merging are checked without the service.
 */
package moduleinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import api.ApiSettings;
import api.OptionalModule;

import calls.CallBuilder;

import com.google.android.gms.moduleinstall.ModuleInstallHost;

import feature.ApiFeature;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import responses.AvailabilityResponse;
import responses.InstallResponse;

import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class ModuleInstallClientTest {
    /**
     * A feature is a name with a version; forModules orders equal names by version.
     */
    private static final ApiFeature MAPS = new ApiFeature("maps", 2);
    private static final ApiFeature SCAN = new ApiFeature("scan", 1);
    private Application app;
    private ModuleInstallClient client;

    @Before
    public void setUp() {
        // The host's part: the service bound by the client's action is the far-end stand-in.
        app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START")
                .setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.google.android.gms", "ModuleInstallHost"), new ModuleInstallHost(MAPS));
        // The ApiSettings looper is the main looper, so replies are delivered only when a test
        // idles it.
        client = new ModuleInstallClient(app, ModuleInstallClient.API, null, new ApiSettings(Looper.getMainLooper()));
    }

    private static OptionalModule module(ApiFeature... features) {
        return () -> features;
    }

    private static Object answer(PendingTask task) {
        // Idling runs the queued service reply; the task must then be complete with no exception.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isComplete());
        assertNull(task.getException());
        return task.getResult();
    }

    @Test
    public void requestModulesGetsTheServicesAnswer() {
        PendingTask first = client.requestModules(module(MAPS));
        // Nothing has been delivered before idling, so the task is still pending.
        assertFalse(first.isComplete());
        assertTrue(((AvailabilityResponse) answer(first)).available);

        AvailabilityResponse lacking = (AvailabilityResponse) answer(client.requestModules(module(MAPS), module(SCAN)));
        assertFalse(lacking.available);
        // Only SCAN is missing from the host, so the count is 1.
        assertEquals(1, lacking.missingFeatures);
    }

    @Test
    public void modulesWithoutFeaturesAreAvailableAtOnce() {
        // Modules that list no features need nothing from the service: the task completes at once
        // and no connection is bound.
        PendingTask task = client.requestModules(module(), module());
        assertTrue(task.isComplete());
        assertTrue(((AvailabilityResponse) task.getResult()).available);
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void noModulesOrANullModuleAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> client.requestModules());
        // An empty request and a null module are both rejected before anything is sent.
        assertThrows(NullPointerException.class, () -> client.requestModules(module(MAPS), null));
    }

    @Test
    public void variantZeroInstalls() {
        CallBuilder call = new CallBuilder();
        // A ModuleInstallCall with variant 0 installs the requested features; of SCAN and MAPS
        // only SCAN is new, so installed is 1.
        call.action = new ModuleInstallCall(client, FeatureRequest.forModules(List.of(module(SCAN, MAPS)), false), 0);
        assertEquals(1, ((InstallResponse) answer(client.runCall(0, call.build()))).installed);
        // After the install, the host reports SCAN as available.
        assertTrue(((AvailabilityResponse) answer(client.requestModules(module(SCAN)))).available);
    }

    @Test
    public void featureRequestReadsBackEqual() {
        FeatureRequest request = new FeatureRequest(new ArrayList<>(List.of(SCAN, MAPS)), true, "app.package", null);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Writing to the parcel and reading back through CREATOR must give an equal request.
        assertEquals(request, FeatureRequest.CREATOR.createFromParcel(parcel));
        // Feature order is part of equality, so the same features in another order are not equal.
        assertNotEquals(request, new FeatureRequest(new ArrayList<>(List.of(MAPS, SCAN)), true, "app.package", null));
    }

    @Test
    public void forModulesSortsAndMergesFeatures() {
        ApiFeature oldMaps = new ApiFeature("maps", 1);
        FeatureRequest request = FeatureRequest.forModules(List.of(module(SCAN, MAPS), module(MAPS, oldMaps)), false);
        // Features from all modules are merged, the duplicate MAPS is dropped, and the rest are
        // sorted by name then version, so maps 1 precedes maps 2 and scan comes last.
        assertEquals(List.of(oldMaps, MAPS, SCAN), request.features);
    }
}
