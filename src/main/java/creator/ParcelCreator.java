/*
 * Rebuilds a FeatureRequest from a parcel laid out by util.ParcelWriter. It walks the object's
 * fields by their id-and-size headers and gives each known id its own reader. A field that is
 * absent keeps its default.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import feature.ApiFeature;

import java.util.ArrayList;

import moduleinstall.FeatureRequest;

/** Reads what util.ParcelWriter wrote. Kind 26, the only one used, reads a FeatureRequest. */
public final class ParcelCreator implements Parcelable.Creator<FeatureRequest> {

    public ParcelCreator(int kind) {
    }

    @Override
    public FeatureRequest createFromParcel(Parcel parcel) {
        // If the parcel lacks a field, its value stays at this default: null lists and names, and
        // standalone false.
        ArrayList features = null;
        boolean standalone = false;
        String packageName = null;
        String accountName = null;
        // Skips the object's id; only the size that follows is needed to find where the object
        // ends.
        parcel.readInt();
        // Java evaluates the left operand first, so the end is measured from just past the size
        // word. An object whose content starts at 8 with a size of 40 ends at 48.
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int fieldEnd = parcel.readInt() + parcel.dataPosition();
            switch (id) {
                case 1:
                    features = parcel.createTypedArrayList(ApiFeature.CREATOR);
                    break;
                case 2:
                    standalone = parcel.readInt() != 0;
                    break;
                case 3:
                    packageName = parcel.readString();
                    break;
                case 4:
                    accountName = parcel.readString();
                    break;
            }
            // Jumping to fieldEnd keeps the loop aligned after an unknown id, or after a reader
            // that consumed less than the field's size.
            parcel.setDataPosition(fieldEnd);
        }
        return new FeatureRequest(features, standalone, packageName, accountName);
    }

    @Override
    public FeatureRequest[] newArray(int size) {
        return new FeatureRequest[size];
    }
}
