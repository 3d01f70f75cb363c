package app.signin;

/**
 * Passes the failure result unchanged to the wrapped delegate.
 */
public final class ConnectionFailedProxy implements o4.b_2.b_3 {

    public final n4.i_2 delegate;

    public ConnectionFailedProxy(n4.i_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void m0(l4.b_2 result) {
        this.delegate.m0(result);
    }

}
