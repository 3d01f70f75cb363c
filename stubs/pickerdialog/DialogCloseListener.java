// Stand-in for the image picker library (not served by any registry): chooser closed.
package pickerdialog;

import android.content.DialogInterface;

public class DialogCloseListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
