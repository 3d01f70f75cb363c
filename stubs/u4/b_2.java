// Stand-in for the Play services sign-in layer (not rebuilt): an object wrapper, here holding certificate bytes.
package u4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class b_2 extends Binder implements IInterface {

    public final byte[] a;

    public b_2(byte[] value) {
        this.a = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
