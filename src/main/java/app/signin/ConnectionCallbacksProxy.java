/*
 * Adapts a gms.ConnectionCallbacks to the BaseGmsClient callback interface by forwarding
 * onConnected and onConnectionSuspended, with the cause code passed on as given.
 */
package app.signin;

public final class ConnectionCallbacksProxy implements gms.BaseGmsClient.BaseConnectionCallbacks {

    public final gms.ConnectionCallbacks delegate;

    public ConnectionCallbacksProxy(gms.ConnectionCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnected() {
        this.delegate.onConnected();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.delegate.onConnectionSuspended(cause);
    }

}
