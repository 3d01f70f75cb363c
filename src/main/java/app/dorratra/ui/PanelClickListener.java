/*
 * Two-way click handler for the creation activity: action 0 selects main tab 3 and swaps the
 * visible menu to the text menu, any other action selects art tab 1 and loads the "logo" assets
 * into the shared RecyclerView.
 */
package app.dorratra.ui;

import android.view.View;

import com.drasavia.dorratra.CreateActivityNew;

import app.editor.ImagesAdapter;

public final class PanelClickListener implements View.OnClickListener {
    public final int action;
    public final CreateActivityNew activity;

    public PanelClickListener(CreateActivityNew createActivityNew, int action) {
        this.action = action;
        this.activity = createActivityNew;
    }

    @Override
    public final void onClick(View view) {
        CreateActivityNew createActivityNew = this.activity;
        // Only the text scroll view stays visible.
        if (this.action == 0) {
            TabSelection.selectMainTab(createActivityNew.getBackText(), createActivityNew.getLogoText(), createActivityNew.getTextText(), createActivityNew.getEffectText(), createActivityNew.getSaveText(), 3);
            // Hiding both the template and art menus leaves one of the three panels on screen,
            // whichever of them was open before.
            createActivityNew.templateMenu.setVisibility(View.GONE);
            createActivityNew.artMenu.setVisibility(View.GONE);
            createActivityNew.textMenu.setVisibility(View.VISIBLE);
        } else {
            TabSelection.selectArtTab(createActivityNew.getLogoArtText(), createActivityNew.getShapeArtText(), createActivityNew.getItemsArtText(), createActivityNew.getColorsArtText(), createActivityNew.getGalleryArtText(), 1);
            createActivityNew.getRecyclerView().setAdapter(null);
            // Adapter mode 2 is also used by the items branch of SaveDialogListener; only the
            // asset folder differs.
            ImagesAdapter imagesAdapter = new ImagesAdapter(createActivityNew, 2);
            createActivityNew.getRecyclerView().setAdapter(imagesAdapter);
            imagesAdapter.loadImagesFromAssets("logo");
        }
    }
}
