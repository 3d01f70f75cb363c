// Stand-in for the Play services sign-in layer (not rebuilt): parcel helpers.
package gms;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelpers {

    private ParcelHelpers() {
    }

    /** Writes the binder of an interface (or null). */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
