package app.signin;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Keeps one shared connection per key in connections; every caller for that key registers its
 * callback on the same entry.
 */
public final class ConnectionManager extends o4.g_2 {

    public final Context context;
    public volatile z4.e_2 handler;
    public final r4.a_2 availability;
    public final long bindTimeoutMs;
    public final long idleTimeoutMs;
    /**
     * Guarded by synchronizing on the map itself in d, so lookup, insert and callback registration
     * happen as one step.
     */
    public final HashMap<o4.s0_2, o4.t0_2> connections = new HashMap<>();

    public ConnectionManager(Context context, Looper looper) {
        o4.u0_2 callbacks = new o4.u0_2(this);
        this.context = context.getApplicationContext();
        handler = new z4.e_2(looper, callbacks);
        availability = r4.a_2.a();
        // Both timeouts are in milliseconds: 5000 is 5 seconds and 300000 is 5 minutes.
        bindTimeoutMs = 5000L;
        idleTimeoutMs = 300000L;
    }

    @Override
    public final boolean d(o4.s0_2 key, o4.l0_2 callback, String tag, Executor executor) {
        boolean bound;
        synchronized (connections) {
            o4.t0_2 connection = connections.get(key);
            if (connection == null) {
                connection = new o4.t0_2(this, key);
                connection.a.put(callback, callback);

                connection.a(tag, executor);
                connections.put(key, connection);
            } else {
                // A pending unbind for this key is cancelled by the new bind
                handler.removeMessages(0, key);
                if (connection.a.containsKey(callback)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + key.toString());
                } else {
                    connection.a.put(callback, callback);
                    // If b is 1, the new callback is told of the connection at once. If it is 2,
                    // a(tag, executor) runs again. Any other value only registers the callback.
                    switch (connection.b) {
                        case 1:
                            callback.onServiceConnected(connection.f, connection.d);
                            break;
                        case 2:
                            connection.a(tag, executor);
                            break;
                    }
                }
            }
            bound = connection.c;
        }
        return bound;
    }

}
