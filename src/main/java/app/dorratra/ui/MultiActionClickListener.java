package app.dorratra.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.drasavia.dorratra.CreateActivityNew;

import app.editor.ImagesAdapter;
import editor.TextEditorFragment;

/**
 * The type of target depends on action: 0 and 1 expect CreateActivityNew, and any other value
 * expects TextEditorFragment. A mismatched pair throws ClassCastException on click.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            CreateActivityNew createActivityNew = (CreateActivityNew) this.target;
            TabSelection.selectOptionTab(createActivityNew.getTemplateBgText(), createActivityNew.getBackgroundBgText(), createActivityNew.getGradientBgText(), createActivityNew.getColorsBgText(), createActivityNew.getTextureBgText(), createActivityNew.getGalleryBgText(), 1);
            createActivityNew.getRecyclerView().setAdapter(null);
            ImagesAdapter imagesAdapter = new ImagesAdapter(createActivityNew, 1);
            createActivityNew.getRecyclerView().setAdapter(imagesAdapter);
            imagesAdapter.loadImagesFromAssets("templates");
        } else if (i == 1) {
            CreateActivityNew createActivityNew2 = (CreateActivityNew) this.target;
            TabSelection.selectArtTab(createActivityNew2.getLogoArtText(), createActivityNew2.getShapeArtText(), createActivityNew2.getItemsArtText(), createActivityNew2.getColorsArtText(), createActivityNew2.getGalleryArtText(), 4);
            createActivityNew2.showColorPicker();
            // It sets the same state value as BackClickListener after opening an art-group option.
            SaveState.state = 2;
        } else {
            TextEditorFragment textEditorFragment = (TextEditorFragment) this.target;
            EditText editText = textEditorFragment.editText;
            // Without an EditText there is nothing to clear, and updateText is skipped as well.
            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    // The Editable is cleared in place, so updateText runs after the field is
                    // already empty.
                    text.clear();
                }
                textEditorFragment.updateText();
            }
        }
    }
}
