/*
 * A parcelable answer to an availability check: a count of missing features and an availability
 * flag. They are written as two ints and CREATOR reads them back in the same order.
 */
package responses;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

/** Whether the requested modules are available, and how many of their features are missing. */
public final class AvailabilityResponse extends ParcelableBase {
    public static final Parcelable.Creator<AvailabilityResponse> CREATOR = new Parcelable.Creator<>() {
        @Override
        public AvailabilityResponse createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the first int is the count and the second
            // is the flag, where nonzero means true.
            return new AvailabilityResponse(parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public AvailabilityResponse[] newArray(int size) {
            return new AvailabilityResponse[size];
        }
    };
    public final int missingFeatures;
    public final boolean available;

    public AvailabilityResponse(int missingFeatures, boolean available) {
        this.missingFeatures = missingFeatures;
        this.available = available;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(missingFeatures);
        // The flag travels as 1 or 0, so the reader's nonzero test recovers it.
        parcel.writeInt(available ? 1 : 0);
    }
}
