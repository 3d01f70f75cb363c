// Stand-in for the Play services sign-in layer (not rebuilt): one shared connection, bound once for all its callbacks.
package o4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

import app.signin.ConnectionManager;

public final class t0_2 implements ServiceConnection {

    /** The callbacks, each its own key. */
    public final HashMap<l0_2, l0_2> a = new HashMap<>();
    /** 1 connected, 2 disconnected (bind again), 3 connecting. */
    public int b = 2;
    /** Whether bindService accepted the last bind. */
    public boolean c;
    public IBinder d;
    public final s0_2 e;
    public ComponentName f;
    private final ConnectionManager manager;

    public t0_2(ConnectionManager manager, s0_2 key) {
        this.manager = manager;
        this.e = key;
    }

    public void a(String tag, Executor executor) {
        b = 3;
        Intent intent = e.a();
        c = executor == null
                ? manager.context.bindService(intent, this, Context.BIND_AUTO_CREATE)
                : manager.context.bindService(intent, Context.BIND_AUTO_CREATE, executor, this);
        if (!c) {
            b = 2;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (manager.connections) {
            d = binder;
            f = name;
            b = 1;
            for (l0_2 callback : new ArrayList<>(a.values())) {
                callback.onServiceConnected(name, binder);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (manager.connections) {
            d = null;
            f = name;
            b = 2;
            for (l0_2 callback : new ArrayList<>(a.values())) {
                callback.onServiceDisconnected(name);
            }
        }
    }
}
