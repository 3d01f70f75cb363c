/*
 * Opens an "Add Text" dialog over the creation activity after selecting option tab 1 of the six
 * text-option labels.
 */
package app.dorratra.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.drasavia.dorratra.CreateActivityNew;

public final class AddTextClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;

    public AddTextClickListener(CreateActivityNew createActivityNew) {
        this.activity = createActivityNew;
    }

    @Override
    public final void onClick(View view) {
        CreateActivityNew createActivityNew = this.activity;
        TabSelection.selectOptionTab(createActivityNew.getTextAdText(), createActivityNew.getTextFontText(), createActivityNew.getTextColorsText(), createActivityNew.getTextGradientText(), createActivityNew.getTextTextureText(), createActivityNew.getTextPatterns(), 1);
        AlertDialog.Builder builder = new AlertDialog.Builder(createActivityNew);
        builder.setTitle("Add Text");
        EditText editText = new EditText(createActivityNew);
        builder.setView(editText);
        // The same EditText instance goes to the OK listener, so the typed text is still reachable
        // from it when the button fires; a new EditText is built on every tap, so no text carries
        // over between dialogs.
        builder.setPositiveButton("OK", new TextAddListener(editText, createActivityNew));
        builder.setNegativeButton("Cancel", new DismissDialogListener());
        builder.create().show();
    }
}
