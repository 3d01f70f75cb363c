// Stand-in for the image picker library (not served by any registry): gallery row.
package pickerdialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import imagepicker.ProviderSelection;

public class GalleryPickClickListener implements View.OnClickListener {
    private final ProviderSelection selection;
    private final AlertDialog dialog;

    public GalleryPickClickListener(ProviderSelection selection, AlertDialog dialog) {
        this.selection = selection;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        selection.pickGallery();
    }
}
