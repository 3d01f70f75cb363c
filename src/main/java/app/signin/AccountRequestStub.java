/*
 * Answers binder transactions for the ICertData interface: code 1 replies with wrapped bytes and
 * code 2 with an int hash, each after writeNoException. The stub casts itself to gms.CertData, so
 * a subclass of any other type throws ClassCastException on these codes.
 */
package app.signin;

import android.os.Parcel;

public abstract class AccountRequestStub extends gms.BinderStub implements gms.ICertData {

    public AccountRequestStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1:
                gms.ObjectWrapper wrapper = ((gms.CertData) this).wrapBytes();
                reply.writeNoException();
                gms.ParcelHelpers.writeInterface(reply, wrapper);
                return true;
            case 2:
                int hash = ((gms.CertData) this).hash;
                reply.writeNoException();
                reply.writeInt(hash);
                return true;
            default:
                // Returning false reports the code as not handled.
                return false;
        }
    }
}
