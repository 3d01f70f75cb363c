// Stand-in for the Play services sign-in layer (not rebuilt): certificate data, the concrete class of app.signin.AccountRequestStub.
package gms;

import java.util.Arrays;

import app.signin.AccountRequestStub;

public class CertData extends AccountRequestStub {

    private final byte[] bytes;
    /** Hash of the certificate bytes. */
    public final int hash;

    public CertData(byte[] bytes) {
        this.bytes = bytes;
        this.hash = Arrays.hashCode(bytes);
    }

    public ObjectWrapper wrapBytes() {
        return new ObjectWrapper(bytes);
    }
}
