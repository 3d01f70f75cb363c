package app.dorratra.ui;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Dismisses the dialog for any button, because which is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImageView imageView = CreateActivityNew.ivSymbol;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
