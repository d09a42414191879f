/*
 * Helpers that write the id-and-size framed layout that ParcelCreator reads. beginObject reserves
 * a size slot, the caller writes the content, and finishObject fills the slot with the byte count.
 */
package util;

import android.os.Parcel;

import java.util.List;

/**
 * Writes an object as fields, each with a header of its id and its size in bytes, inside an
 * object header of the same form; a reader skips what it does not know and nulls are left out.
 */
public final class ParcelWriter {

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Writes a header whose size finishObject fills in; returns where the content starts. */
    public static int beginObject(Parcel parcel, int id) {
        // 0 is a placeholder; finishObject must be called with the returned position, or the size
        // stays 0.
        writeHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits 4 bytes before the content. With content from 16 to 40, 24 is written
        // at 12 and the position returns to 40.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    public static void writeList(Parcel parcel, int id, List list) {
        int start = beginObject(parcel, id);
        // Unlike writeString, a null list still gets a header, and writeTypedList records the null
        // itself.
        parcel.writeTypedList(list);
        finishObject(parcel, start);
    }
}
