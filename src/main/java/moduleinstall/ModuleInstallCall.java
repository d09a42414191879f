/*
 * Remote action that sends a FeatureRequest to the module install service in a binder transaction,
 * together with a callbacks stub that completes the task when the reply arrives. The variant picks
 * the pairing. Variant 0 builds callbacks in mode 1 and sends transaction 2 with a trailing null
 * binder. Any other variant builds callbacks in mode 0 and sends transaction 1.
 */
package moduleinstall;

import android.os.Parcel;

import binder.ParcelCodec;

import calls.RemoteAction;

import tasks.TaskCompleter;

public final class ModuleInstallCall implements RemoteAction {
    public final ModuleInstallClient client;
    public final FeatureRequest request;
    public final int variant;

    public ModuleInstallCall(ModuleInstallClient moduleInstallClient, FeatureRequest featureRequest, int i) {
        this.variant = i;
        this.client = moduleInstallClient;
        this.request = featureRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Callbacks mode 1 accepts only the InstallResponse reply, which is why it is
                // paired with this transaction.
                ModuleInstallCallbacks moduleInstallCallbacks = new ModuleInstallCallbacks(this.client, (TaskCompleter) obj2, 1);
                ModuleInstallProxy moduleInstallProxy = (ModuleInstallProxy) ((ModuleInstallService) obj).h();
                Parcel data = moduleInstallProxy.obtainParcel();
                data.writeStrongBinder(moduleInstallCallbacks);
                ParcelCodec.write(data, this.request);
                // Unlike the other variant, an empty binder slot follows the request.
                data.writeStrongBinder(null);
                moduleInstallProxy.transact(data, 2);
                return;
            default:
                // Callbacks mode 0 accepts only the AvailabilityResponse reply.
                ModuleInstallCallbacks moduleInstallCallbacks2 = new ModuleInstallCallbacks(this.client, (TaskCompleter) obj2, 0);
                ModuleInstallProxy moduleInstallProxy2 = (ModuleInstallProxy) ((ModuleInstallService) obj).h();
                Parcel data2 = moduleInstallProxy2.obtainParcel();
                data2.writeStrongBinder(moduleInstallCallbacks2);
                ParcelCodec.write(data2, this.request);
                moduleInstallProxy2.transact(data2, 1);
                return;
        }
    }
}
