// Stand-in for the Play services sign-in layer (not rebuilt): an object wrapper, here holding certificate bytes.
package gms;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapper extends Binder implements IInterface {

    public final byte[] value;

    public ObjectWrapper(byte[] value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
