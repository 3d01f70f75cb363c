/*
 * Two-way click handler for the creation activity, chosen by the action given at construction: 0
 * selects main tab 4 and fills the shared RecyclerView from the "backgrounds" asset folder, any
 * other value selects art tab 2 and fills it from "shapes".
 */
package app.dorratra.ui;

import android.view.View;

import com.drasavia.dorratra.CreateActivityNew;

import app.editor.ImagesAdapter;

public final class CategoryClickListener implements View.OnClickListener {
    public final int action;
    public final CreateActivityNew activity;

    public CategoryClickListener(CreateActivityNew createActivityNew, int action) {
        this.action = action;
        this.activity = createActivityNew;
    }

    @Override
    public final void onClick(View view) {
        CreateActivityNew createActivityNew = this.activity;
        // Only exactly 0 takes the background branch; 1, a negative number or any other value
        // falls through to the shapes branch.
        if (this.action == 0) {
            TabSelection.selectMainTab(createActivityNew.getBackText(), createActivityNew.getLogoText(), createActivityNew.getTextText(), createActivityNew.getEffectText(), createActivityNew.getSaveText(), 4);
            createActivityNew.getRecyclerView().setAdapter(null);
            // A new adapter is built on every tap, so images from an earlier tap are not kept; it
            // is attached before loading, so the load fills the adapter the list already shows.
            ImagesAdapter imagesAdapter = new ImagesAdapter(createActivityNew, 4);
            createActivityNew.getRecyclerView().setAdapter(imagesAdapter);
            imagesAdapter.loadImagesFromAssets("backgrounds");
        } else {
            TabSelection.selectArtTab(createActivityNew.getLogoArtText(), createActivityNew.getShapeArtText(), createActivityNew.getItemsArtText(), createActivityNew.getColorsArtText(), createActivityNew.getGalleryArtText(), 2);
            ImagesAdapter imagesAdapter = new ImagesAdapter(createActivityNew, 5);
            createActivityNew.getRecyclerView().setAdapter(imagesAdapter);
            imagesAdapter.loadImagesFromAssets("shapes");
        }
    }
}
