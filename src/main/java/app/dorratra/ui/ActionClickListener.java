package app.dorratra.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.ih0;
import com.drasavia.dorratra.CreateActivityNew;

/**
 * Action 0 casts the target to CreateActivityNew. Any other action casts it to h7.k_2, whose g
 * holds the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the handlers below runs
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int actionLocal = this.action;
        Object targetLocal = this.target;

        switch (actionLocal) {
            case 0: {
                CreateActivityNew createActivityNew = (CreateActivityNew) targetLocal;
                ImageView symbol = CreateActivityNew.ivSymbol;
                h7.f_2.e(createActivityNew, "this$0");

                ih0.e(
                    createActivityNew.getFirstBackgroundOption(), 
                    createActivityNew.getSecondBackgroundOption(), 
                    createActivityNew.getThirdBackgroundOption(), 
                    createActivityNew.getFourthBackgroundOption(), 
                    createActivityNew.getFifthBackgroundOption(), 
                    createActivityNew.getSixthBackgroundOption(), 
                    4
                );
                createActivityNew.showFourthBackgroundOption();
                // Set only after the fourth background option has been shown.
                SaveState.state = 1;
                break;
            }
            default: {
                h7.k_2 dialogRef = (h7.k_2) targetLocal;
                ImageView symbol = CreateActivityNew.ivSymbol;
                h7.f_2.e(dialogRef, "$dialog");
                // If g holds an object that is not an AlertDialog, the cast throws. A null g is
                // skipped without error.
                Dialog genericDialog = (AlertDialog) dialogRef.g;
                if (genericDialog != null) {
                    genericDialog.dismiss();
                    return;
                }
                break;
            }
        }
    }
}
