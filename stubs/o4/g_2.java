// Stand-in for the Play services sign-in layer (not rebuilt): the service-connection manager base.
package o4;

import java.util.concurrent.Executor;

public abstract class g_2 {

    public abstract boolean d(s0_2 key, l0_2 callback, String tag, Executor executor);
}
