// Stand-in for the Play services sign-in layer (not rebuilt): the connection-failed listener.
package gms;

public interface OnConnectionFailedListener {

    void onConnectionFailed(ConnectionResult result);
}
