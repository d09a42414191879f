/*
 * Robolectric tests that parcel an ActivityResult and an IntentSenderRequest and read each back
 * through its CREATOR. They check that every field survives and that null data stays null. They
 * also check how ActivityResult names result codes -1 and 0 in toString.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityParcelTest {

    private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so without this rewind the creator would read
        // past the written data.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // The parcel is recycled only after the creator has read from it.
        parcel.recycle();
        return read;
    }

    @Test
    public void activityResultRoundTripAndNames() {
        ActivityResult read = (ActivityResult) roundTrip(
                new ActivityResult(new Intent("done").putExtra("count", 7), -1), ActivityResult.CREATOR);
        assertEquals(-1, read.resultCode);
        assertEquals("done", read.data.getAction());
        assertEquals(7, read.data.getIntExtra("count", 0));
        assertNull(((ActivityResult) roundTrip(new ActivityResult(null, 0), ActivityResult.CREATOR)).data);

        // -1 and 0 are the values of Activity.RESULT_OK and RESULT_CANCELED, which toString prints
        // by name.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(null, -1).toString());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(null, 0).toString());
    }

    @Test
    public void intentSenderRequestRoundTrip() {
        // The sender is backed by a real Binder, so the equality check after the round trip shows
        // the same sender comes back.
        IntentSender sender = new IntentSender(new Binder());
        IntentSenderRequest read = (IntentSenderRequest) roundTrip(
                new IntentSenderRequest(sender, new Intent("fill"), 3, 1), IntentSenderRequest.CREATOR);
        assertEquals(sender, read.intentSender);
        assertEquals("fill", read.fillInIntent.getAction());
        assertEquals(3, read.flagsMask);
        assertEquals(1, read.flagsValues);
    }
}
