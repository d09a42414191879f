/*
 * A parcelable reply that wraps a PendingIntent the user must act on. Both directions go through
 * ParcelCodec, and PendingIntent.CREATOR is passed in to rebuild the intent.
 */
package responses;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import binder.ParcelCodec;

import parcelable.ParcelableBase;

/** A reply that asks the user to act through an intent. */
public final class IntentResponse extends ParcelableBase {
    public static final Parcelable.Creator<IntentResponse> CREATOR = new Parcelable.Creator<>() {
        @Override
        public IntentResponse createFromParcel(Parcel parcel) {
            return new IntentResponse((PendingIntent) ParcelCodec.read(parcel, PendingIntent.CREATOR));
        }

        @Override
        public IntentResponse[] newArray(int size) {
            return new IntentResponse[size];
        }
    };
    public final PendingIntent intent;

    public IntentResponse(PendingIntent intent) {
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both writing and reading must use ParcelCodec so that the two sides agree on the layout.
        ParcelCodec.write(parcel, intent);
    }
}
