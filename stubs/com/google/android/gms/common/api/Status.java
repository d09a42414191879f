// Stand-in for Google Play services' Status (the outcome of a service call).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

public final class Status extends ParcelableBase {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status(parcel.readInt(), parcel.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    /** Codes 0 and below are successes. */
    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only code and message; Play services' Status also parcels its resolution
        // PendingIntent.
        parcel.writeInt(statusCode);
        parcel.writeString(statusMessage);
    }
}
