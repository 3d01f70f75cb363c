// Stand-in for the Play services sign-in layer (not rebuilt): the connection manager's handler callback. Nothing here posts
// messages to it (d only cancels pending ones), so it handles none.
package o4;

import android.os.Handler;
import android.os.Message;

public final class u0_2 implements Handler.Callback {

    public u0_2(g_2 manager) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
