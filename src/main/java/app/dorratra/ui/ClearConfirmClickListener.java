/*
 * Calls the static CreateActivityNew.onExitConfirmed with the activity given at construction when
 * a dialog button is clicked, and neither dismisses nor cancels the dialog itself.
 */
package app.dorratra.ui;

import android.content.DialogInterface;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Runs onExitConfirmed for any button, because which is never checked.
 */
public final class ClearConfirmClickListener implements DialogInterface.OnClickListener {
    public final CreateActivityNew activity;

    public ClearConfirmClickListener(CreateActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CreateActivityNew.onExitConfirmed(this.activity);
    }
}
