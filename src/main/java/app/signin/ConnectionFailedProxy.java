/*
 * Adapts a gms.OnConnectionFailedListener to the BaseGmsClient failure interface, passing each
 * ConnectionResult straight to the delegate.
 */
package app.signin;

public final class ConnectionFailedProxy implements gms.BaseGmsClient.BaseOnConnectionFailedListener {

    public final gms.OnConnectionFailedListener delegate;

    public ConnectionFailedProxy(gms.OnConnectionFailedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionFailed(gms.ConnectionResult result) {
        this.delegate.onConnectionFailed(result);
    }

}
