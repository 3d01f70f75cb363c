/*
 * Does nothing when a dialog button is clicked, whichever button it was.
 */
package app.dorratra.ui;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
