/*
 * Rebuilds parcelled objects in the exact field order their writer used; kind picks both the type
 * that createFromParcel reads and the typed array that newArray makes.
 */
package activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads an ActivityResult (kind 0) or an IntentSenderRequest (kind 1) as writeToParcel wrote it. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        if (kind == 0) {
            int resultCode = source.readInt();
            // An int flag of 1 means an Intent follows; any other value leaves data null and reads
            // nothing more.
            Intent data = source.readInt() == 1 ? Intent.CREATOR.createFromParcel(source) : null;
            return new ActivityResult(data, resultCode);
        }
        // Reads the IntentSender, the fill-in Intent and then two ints, the last passed straight
        // to the constructor; reading them in another order breaks every parcel written this way.
        IntentSender intentSender = source.readParcelable(IntentSender.class.getClassLoader());
        Intent fillInIntent = source.readParcelable(Intent.class.getClassLoader());
        int flagsMask = source.readInt();
        return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, source.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 0 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
