// Stand-in for the Play services sign-in layer (not rebuilt): the safe-parcel reader, for the layout SafeParcelWriter writes.
package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelReader {

    private SafeParcelReader() {
    }

    /** Reads an object header (id 20293) and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // As in size(), the object's size is always read as a separate int here, never from the
        // header's high 16 bits.
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
        }
        return end;
    }

    /** Checks that the fields read ended exactly at the end of the object. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /**
     * This stub always reads a field's size as its own int after the header, to match how
     * SafeParcelWriter here writes it. Play services instead takes the size from the header's high
     * 16 bits, reading a separate int only when those bits are all ones. Parcels written by the
     * real library therefore misread here.
     */
    private static int size(Parcel parcel, int header, int expected) {
        int size = parcel.readInt();
        if (expected >= 0 && size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size
                    + " (field " + (header & 0xFFFF) + ")");
        }
        return size;
    }

    public static int readInt(Parcel parcel, int header) {
        size(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        size(parcel, header, 8);
        return parcel.readLong();
    }

    public static String createString(Parcel parcel, int header) {
        int size = size(parcel, header, -1);
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header, -1);
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Skips a field this reader does not know. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header, -1);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
