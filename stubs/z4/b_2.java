// Stand-in for the Play services sign-in layer (not rebuilt): a Binder base for an interface descriptor; transactions go to p.
package z4;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class b_2 extends Binder {

    private final String descriptor;

    public b_2(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return p(code, data, reply);
    }

    public abstract boolean p(int code, Parcel data, Parcel reply);
}
