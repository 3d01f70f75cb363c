// Stand-in for the Play services sign-in layer (not rebuilt): the connection tracker, one shared instance.
package gms;

public final class ConnectionTracker {

    private static final ConnectionTracker INSTANCE = new ConnectionTracker();

    private ConnectionTracker() {
    }

    public static ConnectionTracker getInstance() {
        return INSTANCE;
    }
}
