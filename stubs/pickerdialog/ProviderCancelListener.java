// Stand-in for the image picker library (not served by any registry): chooser Cancel.
package pickerdialog;

import android.content.DialogInterface;

import imagepicker.ProviderSelection;

public class ProviderCancelListener implements DialogInterface.OnClickListener {
    private final ProviderSelection selection;

    public ProviderCancelListener(ProviderSelection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selection.cancel();
        dialog.dismiss();
    }
}
