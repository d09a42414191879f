/*
 * Parcelable request listing the ApiFeature values to check, with a standalone flag and optional
 * package and account names. forModules gathers the features of every OptionalModule into a set
 * sorted by FeatureComparator, which removes duplicates and fixes the order. It then wraps that
 * list. writeToParcel writes the four fields as field ids 1 to 4 inside one object envelope.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import api.OptionalModule;

import checks.Checks;

import creator.ParcelCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import parcelable.ParcelableBase;

import util.ParcelWriter;

public final class FeatureRequest extends ParcelableBase {
    public static final Parcelable.Creator<FeatureRequest> CREATOR = new ParcelCreator(26);
    public final String accountName;
    public final List features;
    public final String packageName;
    public final boolean standalone;

    public FeatureRequest(ArrayList arrayList, boolean z2, String str, String str2) {
        Checks.requireNonNull(arrayList);
        this.features = arrayList;
        this.standalone = z2;
        this.packageName = str;
        this.accountName = str2;
    }

    public static FeatureRequest forModules(List list, boolean z2) {
        // Two features with the same name and version compare as 0, so only one survives; the same
        // name with versions 1 and 2 keeps both entries.
        TreeSet treeSet = new TreeSet(FeatureComparator.INSTANCE);
        Iterator<OptionalModule> it = ((List<OptionalModule>) list).iterator();
        while (it.hasNext()) {
            Collections.addAll(treeSet, it.next().getFeatures());
        }
        // forModules always leaves packageName and accountName null.
        return new FeatureRequest(new ArrayList(treeSet), z2, null, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FeatureRequest)) {
            return false;
        }
        FeatureRequest featureRequest = (FeatureRequest) obj;
        return this.standalone == featureRequest.standalone && Checks.equal(this.features, featureRequest.features) && Checks.equal(this.packageName, featureRequest.packageName) && Checks.equal(this.accountName, featureRequest.accountName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.standalone), this.features, this.packageName, this.accountName});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.features);
        // Field 2 gets its header written directly, followed by the flag as an int, 1 for true and
        // 0 for false.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.standalone ? 1 : 0);
        ParcelWriter.writeString(parcel, 3, this.packageName);
        ParcelWriter.writeString(parcel, 4, this.accountName);
        ParcelWriter.finishObject(parcel, i2);
    }
}
