// Stand-in for the Play services sign-in layer (not rebuilt): a Handler on a looper with a callback.
package gms;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
