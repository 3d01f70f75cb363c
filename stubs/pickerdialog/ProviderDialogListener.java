// Stand-in for the image picker library (not served by any registry): chooser cancelled.
package pickerdialog;

import android.content.DialogInterface;

import imagepicker.ProviderSelection;

public class ProviderDialogListener implements DialogInterface.OnCancelListener {
    private final ProviderSelection selection;

    public ProviderDialogListener(ProviderSelection selection) {
        this.selection = selection;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        selection.cancel();
    }
}
