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

import androidx.activity.k_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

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

    private static void field(Parcel p, int id, Consumer<Parcel> value) {
        int start = k_2.t(p, id);
        value.accept(p);
        k_2.u(p, start);
    }

    @Test
    public void accountRequestReadsBackThroughItsCreator() {
        Account account = new Account("a@example.com", "com.google");
        Parcel p = Parcel.obtain();
        new AccountRequest(2, account, 7, new GoogleSignInAccount()).writeToParcel(p, 0);
        p.setDataPosition(0);
        AccountRequest back = AccountRequest.CREATOR.createFromParcel(p);
        assertEquals(2, back.version);
        assertEquals(account, back.account);
        assertEquals(7, back.sessionType);
        assertNotNull(back.signInAccount);
        assertEquals(p.dataSize(), p.dataPosition());
    }

    @Test
    public void connectionInfoReadsNineFieldsSkippingUnknownOnes() {
        Parcel p = Parcel.obtain();
        int object = k_2.t(p, 20293);
        k_2.l(p, 1, 11);
        field(p, 40, q -> q.writeString("unknown, skipped"));
        k_2.l(p, 2, 12);
        k_2.l(p, 3, 13);
        field(p, 4, q -> q.writeLong(14L));
        field(p, 41, q -> q.writeLong(-1L));
        field(p, 5, q -> q.writeLong(15L));
        field(p, 6, q -> q.writeString("six"));
        field(p, 7, q -> q.writeString("seven"));
        k_2.l(p, 8, 18);
        k_2.u(p, object);
        p.setDataPosition(0);
        o4.j_2 info = (o4.j_2) new ConnectionInfoCreator().createFromParcel(p);
        assertEquals(Arrays.asList(11, 12, 13, 14L, 15L, "six", "seven", 18, -1),
                Arrays.asList(info.a, info.b, info.c, info.d, info.e, info.f, info.g, info.h, info.i));
    }

    @Test
    public void aFieldOfTheWrongSizeIsRefused() {
        Parcel p = Parcel.obtain();
        int object = k_2.t(p, 20293);
        field(p, 1, q -> q.writeLong(1L));
        k_2.u(p, object);
        p.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ConnectionInfoCreator().createFromParcel(p));
    }

    @Test
    public void certDataAnswersBytesAndHash() throws Exception {
        byte[] cert = {3, 1, 4, 1, 5};
        l4.s_2 stub = new l4.s_2(cert);
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(1, token(), reply, 0));
        reply.readException();
        assertArrayEquals(cert, ((u4.b_2) reply.readStrongBinder()).a);
        reply = Parcel.obtain();
        assertTrue(stub.transact(2, token(), reply, 0));
        reply.readException();
        assertEquals(Arrays.hashCode(cert), reply.readInt());
        assertFalse(stub.transact(3, token(), Parcel.obtain(), 0));
    }

    private static Parcel token() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.common.internal.ICertData");
        return data;
    }

    @Test
    public void proxiesPassCallbacksOnUnchanged() {
        List<Object> seen = new ArrayList<>();
        ConnectionCallbacksProxy callbacks = new ConnectionCallbacksProxy(new n4.c_2() {
            public void d0() { seen.add("connected"); }
            public void p(int cause) { seen.add(cause); }
        });
        callbacks.d0();
        callbacks.p(3);
        l4.b_2 result = new l4.b_2();
        new ConnectionFailedProxy(seen::add).m0(result);
        assertEquals(Arrays.asList("connected", 3, result), seen);
    }

    static final class Callback implements o4.l0_2 {
        IBinder binder;
        public void onServiceConnected(ComponentName name, IBinder service) { binder = service; }
        public void onServiceDisconnected(ComponentName name) { }
    }

    @Test
    public void connectionManagerSharesOneBindingPerKey() {
        Application app = RuntimeEnvironment.getApplication();
        Binder service = new Binder();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", "Service"), service);
        ConnectionManager manager = new ConnectionManager(app, Looper.getMainLooper());
        o4.s0_2 key = new o4.s0_2("com.google.android.gms.START", "com.google.android.gms");
        Callback first = new Callback();
        Callback second = new Callback();

        assertTrue(manager.d(key, first, "first", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service, first.binder);
        assertTrue(manager.d(key, second, "second", null));
        assertSame(service, second.binder);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertThrows(IllegalStateException.class, () -> manager.d(key, first, "again", null));
    }
}
