// Stand-in for the Play services sign-in layer (not rebuilt): the client base, holding its two callback interfaces.
package gms;

public final class BaseGmsClient {

    private BaseGmsClient() {
    }

    /** Connected, and suspended with a cause. */
    public interface BaseConnectionCallbacks {

        void onConnected();

        void onConnectionSuspended(int cause);
    }

    /** Connection failed. */
    public interface BaseOnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult result);
    }
}
