package app.signin;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Keeps one shared connection per key in connections; every caller for that key registers its
 * callback on the same entry.
 */
public final class ConnectionManager extends gms.GmsClientSupervisor {

    public final Context context;
    public volatile gms.CallbackHandler handler;
    public final gms.ConnectionTracker connectionTracker;
    public final long bindTimeoutMs;
    public final long idleTimeoutMs;
    /**
     * Guarded by synchronizing on the map in bindService, so lookup, insert and callback registration
     * happen as one step.
     */
    public final HashMap<gms.ConnectionKey, gms.SharedConnection> connections = new HashMap<>();

    public ConnectionManager(Context context, Looper looper) {
        gms.ConnectionManagerCallback callbacks = new gms.ConnectionManagerCallback(this);
        this.context = context.getApplicationContext();
        handler = new gms.CallbackHandler(looper, callbacks);
        connectionTracker = gms.ConnectionTracker.getInstance();
        // Both timeouts are in milliseconds: 5000 is 5 seconds and 300000 is 5 minutes.
        bindTimeoutMs = 5000L;
        idleTimeoutMs = 300000L;
    }

    @Override
    public final boolean bindService(gms.ConnectionKey key, gms.ServiceConnectionCallback callback, String tag, Executor executor) {
        boolean bound;
        synchronized (connections) {
            gms.SharedConnection connection = connections.get(key);
            if (connection == null) {
                connection = new gms.SharedConnection(this, key);
                connection.callbacks.put(callback, callback);

                connection.bind(tag, executor);
                connections.put(key, connection);
            } else {
                // A pending unbind for this key is cancelled by the new bind
                handler.removeMessages(0, key);
                if (connection.callbacks.containsKey(callback)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + key.toString());
                } else {
                    connection.callbacks.put(callback, callback);
                    // If state is 1, the new callback is told of the connection at once. If it is 2,
                    // bind(tag, executor) runs again. Any other value only registers the callback.
                    switch (connection.state) {
                        case 1:
                            callback.onServiceConnected(connection.componentName, connection.binder);
                            break;
                        case 2:
                            connection.bind(tag, executor);
                            break;
                    }
                }
            }
            bound = connection.bound;
        }
        return bound;
    }

}
