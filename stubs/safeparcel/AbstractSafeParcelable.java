// Stand-in for the Play services sign-in layer (not rebuilt): AbstractSafeParcelable.
package safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
