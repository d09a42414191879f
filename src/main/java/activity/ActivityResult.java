package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An immutable value type that contains the resultCode and result Intent data.
 */
public
final
class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(0);

   /**
    * The result code.
    */
   public final int resultCode;

   /**
    * The data Intent.
    * May be null.
    */
   public final Intent data;

    /**
     * Note the argument order: data comes before resultCode.
     */
    public ActivityResult(Intent data, int resultCode) {
      this.resultCode = resultCode;
      this.data = data;
   }

    @Override
    public final String toString() {
      // Any other code prints as its number.
      String resultName = this.resultCode != Activity.RESULT_OK ? (this.resultCode != Activity.RESULT_CANCELED ? String.valueOf(resultCode) : "RESULT_CANCELED") : "RESULT_OK";

      return "ActivityResult{resultCode=" + resultName + ", data=" + this.data + '}';
   }

    @Override
    public final int describeContents() {
      return 0;
   }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.resultCode);
      // The presence flag precedes the intent. A reader must consume code, then flag, then intent
      // only when the flag is 1.
      dest.writeInt(this.data != null ? 1 : 0);
      if (this.data != null) {
         data.writeToParcel(dest, flags);
      }
   }

}
