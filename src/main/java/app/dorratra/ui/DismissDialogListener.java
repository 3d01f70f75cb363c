/*
 * Dismisses the dialog on any button click, whichever button was pressed.
 */
package app.dorratra.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
