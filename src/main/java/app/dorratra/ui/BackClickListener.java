/*
 * Click handler bound to one CreateActivityNew that hands image picking to that activity.
 */
package app.dorratra.ui;

import android.view.View;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Selects the fifth art-group tab (gallery), opens the image chooser and sets SaveState.state to
 * 2.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;

    public BackClickListener(CreateActivityNew createActivityNew) {
        this.activity = createActivityNew;
    }

    @Override
    public final void onClick(View view) {
        CreateActivityNew createActivityNew = this.activity;
        TabSelection.selectArtTab(createActivityNew.getLogoArtText(), createActivityNew.getShapeArtText(), createActivityNew.getItemsArtText(), createActivityNew.getColorsArtText(), createActivityNew.getGalleryArtText(), 5);
        createActivityNew.showImageChooser();
        // The chooser is opened before this write, so anything showImageChooser reads
        // synchronously still sees the previous SaveState.state; the color-picker branch of
        // MultiActionClickListener writes the same value.
        SaveState.state = 2;
    }
}
