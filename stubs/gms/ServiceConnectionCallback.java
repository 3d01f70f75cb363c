// Stand-in for the Play services sign-in layer (not rebuilt): a caller's callback on a shared connection.
package gms;

import android.content.ServiceConnection;

public interface ServiceConnectionCallback extends ServiceConnection {
}
