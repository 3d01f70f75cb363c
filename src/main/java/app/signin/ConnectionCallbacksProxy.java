package app.signin;

/**
 * Passes both callbacks unchanged to the wrapped delegate, including the cause value.
 */
public final class ConnectionCallbacksProxy implements o4.b_2.a_2 {

    public final n4.c_2 delegate;

    public ConnectionCallbacksProxy(n4.c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void d0() {
        this.delegate.d0();
    }

    @Override
    public final void p(int cause) {
        this.delegate.p(cause);
    }

}
