// Stand-in for the Play services sign-in layer (not rebuilt): the service-connection manager base.
package gms;

import java.util.concurrent.Executor;

public abstract class GmsClientSupervisor {

    public abstract boolean bindService(ConnectionKey key, ServiceConnectionCallback callback, String tag, Executor executor);
}
