/*
 * A parcelable feature name and version. CREATOR reads the two values in the order writeToParcel
 * writes them, and both equality and hashing use both fields.
 */
package feature;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import parcelable.ParcelableBase;

/** A named, versioned feature of a service. */
public final class ApiFeature extends ParcelableBase {
    public static final Parcelable.Creator<ApiFeature> CREATOR = new Parcelable.Creator<>() {
        @Override
        public ApiFeature createFromParcel(Parcel parcel) {
            // Reads the name and then the version, matching writeToParcel. Changing one order
            // without the other corrupts every feature that is read.
            return new ApiFeature(parcel.readString(), parcel.readLong());
        }

        @Override
        public ApiFeature[] newArray(int size) {
            return new ApiFeature[size];
        }
    };
    public final String name;
    private final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object obj) {
        // Features with the same name but different versions are unequal; a null name on the
        // receiving object makes this throw NullPointerException.
        return obj instanceof ApiFeature && name.equals(((ApiFeature) obj).name) && version == ((ApiFeature) obj).version;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeLong(version);
    }
}
