// Stand-in for the Play services sign-in layer (not rebuilt): one shared connection, bound once for all its callbacks.
package gms;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

import app.signin.ConnectionManager;

public final class SharedConnection implements ServiceConnection {

    /** The callbacks, each its own key. */
    public final HashMap<ServiceConnectionCallback, ServiceConnectionCallback> callbacks = new HashMap<>();
    /** 1 connected, 2 disconnected (bind again), 3 connecting. */
    public int state = 2;
    /** Whether bindService accepted the last bind. */
    public boolean bound;
    public IBinder binder;
    public final ConnectionKey key;
    public ComponentName componentName;
    private final ConnectionManager manager;

    public SharedConnection(ConnectionManager manager, ConnectionKey key) {
        this.manager = manager;
        this.key = key;
    }

    public void bind(String tag, Executor executor) {
        state = 3;
        Intent intent = key.getIntent();
        bound = executor == null
                ? manager.context.bindService(intent, this, Context.BIND_AUTO_CREATE)
                : manager.context.bindService(intent, Context.BIND_AUTO_CREATE, executor, this);
        if (!bound) {
            state = 2;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (manager.connections) {
            this.binder = binder;
            componentName = name;
            state = 1;
            for (ServiceConnectionCallback callback : new ArrayList<>(callbacks.values())) {
                callback.onServiceConnected(name, binder);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (manager.connections) {
            binder = null;
            componentName = name;
            state = 2;
            for (ServiceConnectionCallback callback : new ArrayList<>(callbacks.values())) {
                callback.onServiceDisconnected(name);
            }
        }
    }
}
