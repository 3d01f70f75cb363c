// Stand-in for the Play services sign-in layer (not rebuilt): the safe-parcel writer.
// Each field is an int header (field id in the low 16 bits) followed by an int holding the size in
// bytes of the value after it; an object is the same, with id 20293, around its fields.
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    /** Writes a header for id with a size to be filled in by finishObjectHeader; returns where the value starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // This stub writes the header with the id only and always puts the size in a second int.
        // Play services packs sizes below 0xFFFF into the header's high 16 bits, and sets those
        // bits to 0xFFFF only when a size int follows.
        parcel.writeInt(id & 0xFFFF);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the field or object started by beginObjectHeader. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(value);
        finishObjectHeader(parcel, start);
    }

    /** A null value writes no field at all. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }
}
