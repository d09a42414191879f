/*
 * Holds an IntentSender, an optional fill-in Intent and two int flag values, and writes them to a
 * Parcel in a fixed order: sender, fill-in intent, flagsMask, then flagsValues. Reading back is
 * left to the shared ParcelCreator built with selector 1, which has to read the fields in that
 * same order.
 */
package activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {

   public final IntentSender intentSender;

   /**
    * Additional Intent data.
    * Can be null.
    */
   public final Intent fillInIntent;

   public final int flagsMask;

   public final int flagsValues;

    @Override
    public final int describeContents() {
      return 0;
   }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(intentSender, flags);
      dest.writeParcelable(fillInIntent, flags);
      dest.writeInt(flagsMask);
      dest.writeInt(flagsValues);
   }

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR =
            new ParcelCreator(1);

    public IntentSenderRequest(
            IntentSender intentSender,
            Intent fillInIntent,
            int flagsMask,
            int flagsValues) {
      this.intentSender = intentSender;
      this.fillInIntent = fillInIntent;
      this.flagsMask = flagsMask;
      this.flagsValues = flagsValues;
   }



}
