/*
 * Handles a click in one of two ways, chosen by the action code given at construction. Action 0
 * passes option index 4 with the six background option views, opens the colour picker, and then
 * sets the shared static SaveState.state to 1. Every other action dismisses a dialog read from a
 * holder at click time, so the dialog can be stored in the holder after this listener is built.
 */
package app.dorratra.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Action 0 casts the target to CreateActivityNew. Any other action casts it to ValueHolder, whose value
 * holds the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the handlers below runs
    public final int action;
    /**
     * Declared as Object because its real type depends on action; a mismatch fails with
     * ClassCastException in onClick.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                CreateActivityNew createActivityNew = (CreateActivityNew) target;

                TabSelection.selectOptionTab(
                    createActivityNew.getTemplateBgText(), 
                    createActivityNew.getBackgroundBgText(), 
                    createActivityNew.getGradientBgText(), 
                    createActivityNew.getColorsBgText(), 
                    createActivityNew.getTextureBgText(), 
                    createActivityNew.getGalleryBgText(), 
                    4
                );
                createActivityNew.showColorPicker();
                // Written last, so it changes only after the tab and picker steps have run without
                // throwing.
                SaveState.state = 1;
                break;
            }
            default: {
                // The cast checks only that target is a ValueHolder, not its type argument.
                util.ValueHolder<AlertDialog> dialogRef = (util.ValueHolder<AlertDialog>) target;
                // A null value is skipped without error.
                Dialog genericDialog = dialogRef.value;
                if (genericDialog != null) {
                    genericDialog.dismiss();
                    return;
                }
                break;
            }
        }
    }
}
