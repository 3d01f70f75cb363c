// Stand-in for the Play services sign-in layer (not rebuilt): connection callbacks (connected, suspended with a cause).
package gms;

public interface ConnectionCallbacks {

    void onConnected();

    void onConnectionSuspended(int cause);
}
