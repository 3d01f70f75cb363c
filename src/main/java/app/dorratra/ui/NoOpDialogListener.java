package app.dorratra.ui;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Leaves the dialog open, because neither dismiss nor cancel is called.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int id) {
        ImageView symbol = CreateActivityNew.ivSymbol;
    }
}
