// Stand-in for the Play services sign-in layer (not rebuilt): the connection manager's handler callback. Nothing here posts
// messages to it (bindService only cancels pending ones), so it handles none.
package gms;

import android.os.Handler;
import android.os.Message;

public final class ConnectionManagerCallback implements Handler.Callback {

    public ConnectionManagerCallback(GmsClientSupervisor manager) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
