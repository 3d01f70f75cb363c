package app.signin;

import android.os.Parcel;

public abstract class AccountRequestStub extends z4.b_2 implements o4.a1_2 {

    public AccountRequestStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean p(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1:
                u4.b_2 bitmaps = ((l4.s_2) this).j();
                reply.writeNoException();
                z4.c_2.b(reply, bitmaps);
                return true;
            case 2:
                int bytes = ((l4.s_2) this).g;
                reply.writeNoException();
                reply.writeInt(bytes);
                return true;
            default:
                return false;
        }
    }
}
