/*
 * Handles a tap on the text colours option. It highlights the third of the six option tabs, shows
 * the activity's colour picker, then sets SaveState.state to 3.
 */
package tools;

import android.view.View;

import com.drasavia.dorratra.CreateActivityNew;
import app.dorratra.ui.TabSelection;

import app.dorratra.ui.SaveState;

/**
 * Selects the text colours tab and opens the colour picker for the current text sticker.
 */
public final class TextColorsClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;

    public TextColorsClickListener(CreateActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TabSelection.selectOptionTab(activity.getTextAdText(), activity.getTextFontText(), activity.getTextColorsText(), activity.getTextGradientText(), activity.getTextTextureText(), activity.getTextPatterns(), 3);
        activity.showColorPicker();
        // state is set after the picker call, so an exception there leaves it unchanged.
        SaveState.state = 3;
    }
}
