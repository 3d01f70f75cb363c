/*
 * On click, rebuilds the activity's shared recycler list with background images.
 */
package app.dorratra.ui;

import android.view.View;

import app.editor.ImagesAdapter;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Passes the six background options and 2 to TabSelection.selectOptionTab, then loads "backgrounds"
 * images through an adapter built with mode 1.
 */
public final class BackgroundsClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;

    public BackgroundsClickListener(CreateActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CreateActivityNew activity = this.activity;

        TabSelection.selectOptionTab(activity.getTemplateBgText(), activity.getBackgroundBgText(), activity.getGradientBgText(), activity.getColorsBgText(), activity.getTextureBgText(), activity.getGalleryBgText(), 2);

        // Detaching first means the previous tab's adapter is gone before the new one is built.
        activity.getRecyclerView().setAdapter(null);
        ImagesAdapter imagesAdapter = new ImagesAdapter(activity, 1);

        // Attached before loading starts, so the load fills the adapter the recycler already
        // shows.
        activity.getRecyclerView().setAdapter(imagesAdapter);
        imagesAdapter.loadImagesFromAssets("backgrounds");
    }
}
