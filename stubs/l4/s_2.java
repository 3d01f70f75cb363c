// Stand-in for the Play services sign-in layer (not rebuilt): certificate data, the concrete class of app.signin.AccountRequestStub.
package l4;

import java.util.Arrays;

import app.signin.AccountRequestStub;

public class s_2 extends AccountRequestStub {

    private final byte[] bytes;
    /** Hash of the certificate bytes. */
    public final int g;

    public s_2(byte[] bytes) {
        this.bytes = bytes;
        this.g = Arrays.hashCode(bytes);
    }

    public u4.b_2 j() {
        return new u4.b_2(bytes);
    }
}
