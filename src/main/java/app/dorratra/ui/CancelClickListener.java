package app.dorratra.ui;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Cancels the dialog whichever button was pressed. The ivSymbol read is unused.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImageView imageView = CreateActivityNew.ivSymbol;
        dialog.cancel();
    }
}
