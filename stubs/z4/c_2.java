// Stand-in for the Play services sign-in layer (not rebuilt): parcel helpers.
package z4;

import android.os.IInterface;
import android.os.Parcel;

public final class c_2 {

    private c_2() {
    }

    /** Writes the binder of an interface (or null). */
    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
