/*
 * Click handler whose behaviour and target type both depend on the action code: 0 selects
 * background option tab 1 and loads the "templates" assets into the activity's list, 1 selects art
 * tab 4, opens the color picker and sets SaveState.state to 2, any other code clears a text editor
 * fragment's input.
 */
package app.dorratra.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.drasavia.dorratra.CreateActivityNew;

import app.editor.ImagesAdapter;
import editor.TextEditorFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Stored as Object and cast in onClick: actions 0 and 1 need a CreateActivityNew, every other
     * action a TextEditorFragment, and a mismatch throws ClassCastException on the first tap.
     */
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            CreateActivityNew createActivityNew = (CreateActivityNew) this.target;
            TabSelection.selectOptionTab(createActivityNew.getTemplateBgText(), createActivityNew.getBackgroundBgText(), createActivityNew.getGradientBgText(), createActivityNew.getColorsBgText(), createActivityNew.getTextureBgText(), createActivityNew.getGalleryBgText(), 1);
            createActivityNew.getRecyclerView().setAdapter(null);
            ImagesAdapter imagesAdapter = new ImagesAdapter(createActivityNew, 1);
            createActivityNew.getRecyclerView().setAdapter(imagesAdapter);
            imagesAdapter.loadImagesFromAssets("templates");
        } else if (action == 1) {
            CreateActivityNew createActivityNew = (CreateActivityNew) this.target;
            TabSelection.selectArtTab(createActivityNew.getLogoArtText(), createActivityNew.getShapeArtText(), createActivityNew.getItemsArtText(), createActivityNew.getColorsArtText(), createActivityNew.getGalleryArtText(), 4);
            createActivityNew.showColorPicker();
            SaveState.state = 2;
        } else {
            TextEditorFragment textEditorFragment = (TextEditorFragment) this.target;
            EditText editText = textEditorFragment.editText;
            // With no EditText the whole branch is skipped, updateText included; if the EditText
            // exists but its Editable is null, updateText still runs with nothing cleared.
            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                textEditorFragment.updateText();
            }
        }
    }
}
