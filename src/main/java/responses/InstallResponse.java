/*
 * A parcelable that carries one int, the number of installed features. writeToParcel writes it and
 * CREATOR reads it back as the next int in the parcel.
 */
package responses;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

/** How many features an install request installed. */
public final class InstallResponse extends ParcelableBase {
    public static final Parcelable.Creator<InstallResponse> CREATOR = new Parcelable.Creator<>() {
        @Override
        public InstallResponse createFromParcel(Parcel parcel) {
            return new InstallResponse(parcel.readInt());
        }

        @Override
        public InstallResponse[] newArray(int size) {
            return new InstallResponse[size];
        }
    };
    public final int installed;

    public InstallResponse(int installed) {
        this.installed = installed;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This is the only value written, so the parcelled form is exactly one int.
        parcel.writeInt(installed);
    }
}
