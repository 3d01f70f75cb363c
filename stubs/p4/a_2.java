// Stand-in for the Play services sign-in layer (not rebuilt): AbstractSafeParcelable.
package p4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
