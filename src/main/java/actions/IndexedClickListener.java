/*
 * Click handler that acts only when index is 1. It casts target to CreateActivityNew, highlights
 * the second of the six option tabs, and shows the names under the assets "fonts" directory in a
 * new FontAdapter on the activity's recycler view.
 */
package actions;

import android.view.View;

import com.drasavia.dorratra.CreateActivityNew;
import app.dorratra.ui.TabSelection;

import java.io.IOException;
import java.util.Arrays;

import app.editor.FontAdapter;

/**
 * Index 1 is the fonts tab: it lists the files in assets/fonts in the grid.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (index == 1) {
            // When index is 1, target must be a CreateActivityNew; anything else throws
            // ClassCastException.
            CreateActivityNew activity = (CreateActivityNew) target;
            TabSelection.selectOptionTab(activity.getTextAdText(), activity.getTextFontText(), activity.getTextColorsText(), activity.getTextGradientText(), activity.getTextTextureText(), activity.getTextPatterns(), 2);
            String[] fonts;
            try {
                fonts = activity.getAssets().list("fonts");
            } catch (IOException e) {
                // A failed listing leaves the grid empty rather than crashing.
                fonts = new String[0];
            }
            activity.getRecyclerView().setAdapter(new FontAdapter(activity, Arrays.asList(fonts)));
        }
    }
}
