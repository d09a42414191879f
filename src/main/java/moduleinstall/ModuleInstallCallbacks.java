/*
 * Binder stub that receives module install replies and completes the caller's task. dispatch reads
 * a Status and, for codes 1 to 3, a response object, then runs checkConsumed on the parcel. Mode
 * decides which reply reaches TaskResults: mode 0 takes code 1 with an AvailabilityResponse, and
 * mode 1 takes code 2 with an InstallResponse. In each case the other mode throws.
 */
package moduleinstall;

import android.os.IInterface;
import android.os.Parcel;

import binder.ParcelCodec;
import binder.StubBase;

import com.google.android.gms.common.api.Status;

import fallback.FallbackHandler;

import responses.AvailabilityResponse;
import responses.InstallResponse;
import responses.IntentResponse;

import tasks.TaskCompleter;

import util.TaskResults;

public final class ModuleInstallCallbacks extends StubBase implements IInterface {
    public final TaskCompleter completer;
    public final int mode;

    public ModuleInstallCallbacks(ModuleInstallClient moduleInstallClient, TaskCompleter completer, int i) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
        this.mode = i;
        this.completer = completer;
    }

    @Override
    public final boolean dispatch(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                Status status = (Status) ParcelCodec.read(parcel, Status.CREATOR);
                AvailabilityResponse availabilityResponse = (AvailabilityResponse) ParcelCodec.read(parcel, AvailabilityResponse.CREATOR);
                // checkConsumed runs after both reads and before the task is touched.
                ParcelCodec.checkConsumed(parcel);
                switch (this.mode) {
                    case 0:
                        TaskResults.setResult(status, availabilityResponse, this.completer);
                        return true;
                    default:
                        // A reply of the wrong kind for this mode throws rather than completing
                        // the task with a mismatched result type.
                        throw new UnsupportedOperationException();
                }
            case 2:
                Status status2 = (Status) ParcelCodec.read(parcel, Status.CREATOR);
                InstallResponse installResponse = (InstallResponse) ParcelCodec.read(parcel, InstallResponse.CREATOR);
                ParcelCodec.checkConsumed(parcel);
                switch (this.mode) {
                    case 1:
                        TaskResults.setResult(status2, installResponse, this.completer);
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            case 3:
                Status status3 = (Status) ParcelCodec.read(parcel, Status.CREATOR);
                IntentResponse intentResponse = (IntentResponse) ParcelCodec.read(parcel, IntentResponse.CREATOR);
                ParcelCodec.checkConsumed(parcel);
                // Codes 3 and 4 are parsed and passed to FallbackHandler, then return false; their
                // Status and response never reach the completer.
                FallbackHandler.handle();
                return false;
            case 4:
                Status status4 = (Status) ParcelCodec.read(parcel, Status.CREATOR);
                ParcelCodec.checkConsumed(parcel);
                FallbackHandler.handle();
                return false;
            // Unknown transaction codes return false without reading the parcel.
            default:
                return false;
        }
    }
}
