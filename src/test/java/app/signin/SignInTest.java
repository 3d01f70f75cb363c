/*
 * Checks the parcel side of sign-in: a request written and read back through its creator, a reader
 * that matches fields by id, skips ids it does not use and refuses a field of the wrong size, a
 * binder that answers with certificate bytes and their hash, callback proxies that forward calls,
 * and a connection manager that binds once per key and lets later callers share that binding.
 */
package app.signin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import gms.CertData;
import gms.ConnectionCallbacks;
import gms.ConnectionKey;
import gms.ConnectionResult;
import gms.MethodInvocation;
import gms.ObjectWrapper;
import gms.ServiceConnectionCallback;

import safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Wraps whatever the consumer writes in a header that carries the id and the field's length,
     * so the reader can check the size or skip the field.
     */
    private static void field(Parcel p, int id, Consumer<Parcel> value) {
        int start = SafeParcelWriter.beginObjectHeader(p, id);
        value.accept(p);
        SafeParcelWriter.finishObjectHeader(p, start);
    }

    @Test
    public void accountRequestReadsBackThroughItsCreator() {
        Account account = new Account("a@example.com", "com.google");
        Parcel p = Parcel.obtain();
        // Writes version 2, the account, session type 7 and an empty sign-in account, then rewinds
        // so the creator reads from the first byte.
        new AccountRequest(2, account, 7, new GoogleSignInAccount()).writeToParcel(p, 0);
        p.setDataPosition(0);
        AccountRequest back = AccountRequest.CREATOR.createFromParcel(p);
        assertEquals(2, back.version);
        assertEquals(account, back.account);
        assertEquals(7, back.sessionType);
        assertNotNull(back.signInAccount);
        // The read must stop exactly at the end of the written data; a field left unread would
        // leave the position short of the size.
        assertEquals(p.dataSize(), p.dataPosition());
    }

    @Test
    public void connectionInfoReadsNineFieldsSkippingUnknownOnes() {
        Parcel p = Parcel.obtain();
        int object = SafeParcelWriter.beginObjectHeader(p, 20293);
        SafeParcelWriter.writeInt(p, 1, 11);
        // Id 40 sits between ids 1 and 2, so the reader has to go by each field's id rather than
        // its position and pass over the ones it does not use.
        field(p, 40, q -> q.writeString("unknown, skipped"));
        SafeParcelWriter.writeInt(p, 2, 12);
        SafeParcelWriter.writeInt(p, 3, 13);
        field(p, 4, q -> q.writeLong(14L));
        field(p, 41, q -> q.writeLong(-1L));
        field(p, 5, q -> q.writeLong(15L));
        field(p, 6, q -> q.writeString("six"));
        field(p, 7, q -> q.writeString("seven"));
        SafeParcelWriter.writeInt(p, 8, 18);
        SafeParcelWriter.finishObjectHeader(p, object);
        p.setDataPosition(0);
        MethodInvocation info = (MethodInvocation) new ConnectionInfoCreator().createFromParcel(p);
        // Ids 1 to 8 fill a to h in order, and the ninth value, i, is expected to be the integer
        // -1.
        assertEquals(Arrays.asList(11, 12, 13, 14L, 15L, "six", "seven", 18, -1),
                Arrays.asList(info.a, info.b, info.c, info.d, info.e, info.f, info.g, info.h, info.i));
    }

    @Test
    public void aFieldOfTheWrongSizeIsRefused() {
        Parcel p = Parcel.obtain();
        int object = SafeParcelWriter.beginObjectHeader(p, 20293);
        // Id 1 is written with writeInt in the test above, so an eight-byte long under that id
        // does not match the size the reader expects.
        field(p, 1, q -> q.writeLong(1L));
        SafeParcelWriter.finishObjectHeader(p, object);
        p.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ConnectionInfoCreator().createFromParcel(p));
    }

    @Test
    public void certDataAnswersBytesAndHash() throws Exception {
        // The byte values are arbitrary; only equality of the bytes and their Arrays.hashCode are
        // checked.
        byte[] cert = {3, 1, 4, 1, 5};
        CertData stub = new CertData(cert);
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(1, token(), reply, 0));
        // A successful call writes a no-exception header before its result, and readException
        // consumes it; without this the next read would start at the wrong place.
        reply.readException();
        assertArrayEquals(cert, ((ObjectWrapper) reply.readStrongBinder()).value);
        reply = Parcel.obtain();
        assertTrue(stub.transact(2, token(), reply, 0));
        reply.readException();
        assertEquals(Arrays.hashCode(cert), reply.readInt());
        // Code 3 is not handled, so transact returns false.
        assertFalse(stub.transact(3, token(), Parcel.obtain(), 0));
    }

    /**
     * Every call gets a fresh data parcel that opens with the interface descriptor, as a binder
     * client writes it before any arguments.
     */
    private static Parcel token() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.common.internal.ICertData");
        return data;
    }

    @Test
    public void proxiesPassCallbacksOnUnchanged() {
        List<Object> seen = new ArrayList<>();
        ConnectionCallbacksProxy callbacks = new ConnectionCallbacksProxy(new ConnectionCallbacks() {
            public void onConnected() { seen.add("connected"); }
            public void onConnectionSuspended(int cause) { seen.add(cause); }
        });
        callbacks.onConnected();
        callbacks.onConnectionSuspended(3);
        ConnectionResult result = new ConnectionResult();
        // A method reference on the list acts as the failure listener, so the very same result
        // object has to reach it.
        new ConnectionFailedProxy(seen::add).onConnectionFailed(result);
        assertEquals(Arrays.asList("connected", 3, result), seen);
    }

    /**
     * Keeps the binder handed over, so a test can see which service object each caller was
     * connected to.
     */
    static final class Callback implements ServiceConnectionCallback {
        IBinder binder;
        public void onServiceConnected(ComponentName name, IBinder service) { binder = service; }
        public void onServiceDisconnected(ComponentName name) { }
    }

    @Test
    public void connectionManagerSharesOneBindingPerKey() {
        Application app = RuntimeEnvironment.getApplication();
        Binder service = new Binder();
        // Robolectric answers bindService for this component with the given Binder, and delivers
        // the connection through the main looper.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", "Service"), service);
        ConnectionManager manager = new ConnectionManager(app, Looper.getMainLooper());
        ConnectionKey key = new ConnectionKey("com.google.android.gms.START", "com.google.android.gms");
        Callback first = new Callback();
        Callback second = new Callback();

        assertTrue(manager.bindService(key, first, "first", null));
        // The first connection is delivered from the main looper, so that looper has to run before
        // first.binder is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service, first.binder);
        assertTrue(manager.bindService(key, second, "second", null));
        // No idle here: a second caller on an already bound key gets the existing binder at once,
        // and only one platform connection is made.
        assertSame(service, second.binder);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // Binding a callback already registered under this key throws IllegalStateException rather
        // than adding it twice.
        assertThrows(IllegalStateException.class, () -> manager.bindService(key, first, "again", null));
    }
}
