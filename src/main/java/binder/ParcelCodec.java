/*
 * Writes and reads optional Parcelables so both sides agree on the marker, and checks that a
 * parcel was read to its end.
 */
package binder;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Nullable Parcelables in a parcel: a 0/1 marker, then the value. */
public final class ParcelCodec {

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The value writes itself after the marker, so read must be given the matching Creator.
        value.writeToParcel(parcel, 0);
    }

    public static Object read(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void checkConsumed(Parcel parcel) {
        int left = parcel.dataAvail();
        // For example, four unread bytes throw with "unread size: 4".
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
