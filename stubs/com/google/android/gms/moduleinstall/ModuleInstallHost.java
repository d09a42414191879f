// Stand-in for the module-install service's far end (the service side in Google Play services).
package com.google.android.gms.moduleinstall;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelCodec;

import com.google.android.gms.common.api.Status;

import feature.ApiFeature;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import moduleinstall.FeatureRequest;

import responses.AvailabilityResponse;
import responses.InstallResponse;

/** Answers transaction 1 from the features it holds; transaction 2 installs the missing ones. */
public final class ModuleInstallHost extends Binder {
    private final Set<ApiFeature> features;

    public ModuleInstallHost(ApiFeature... features) {
        this.features = new HashSet<>(Arrays.asList(features));
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        IBinder callbacks = data.readStrongBinder();
        FeatureRequest request = (FeatureRequest) ParcelCodec.read(data, FeatureRequest.CREATOR);
        int missing = 0;
        for (Object feature : request.features) {
            if (!features.contains(feature)) {
                missing++;
            }
        }
        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
        ParcelCodec.write(answer, new Status(0, null));
        if (code == 1) {
            ParcelCodec.write(answer, new AvailabilityResponse(missing, missing == 0));
        } else {
            // Install in this stub only adds the requested features to the held set and answers at
            // once, unlike Google Play services, which downloads the missing modules before they
            // are available.
            features.addAll(request.features);
            ParcelCodec.write(answer, new InstallResponse(missing));
        }
        try {
            callbacks.transact(code, answer, null, FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
