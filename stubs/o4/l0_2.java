// Stand-in for the Play services sign-in layer (not rebuilt): a caller's callback on a shared connection.
package o4;

import android.content.ServiceConnection;

public interface l0_2 extends ServiceConnection {
}
