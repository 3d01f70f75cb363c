/*
 * On click, replaces the activity's shared recycler content with gradient images.
 */
package app.dorratra.ui;

import android.view.View;

import app.editor.ImagesAdapter;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Passes the six background options and 3 to TabSelection.selectOptionTab, then loads "gradient"
 * images through an adapter built with mode 1.
 */
public final class GradientClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;

    public GradientClickListener(CreateActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CreateActivityNew createActivity = this.activity;

        TabSelection.selectOptionTab(createActivity.getTemplateBgText(), createActivity.getBackgroundBgText(), createActivity.getGradientBgText(), createActivity.getColorsBgText(), createActivity.getTextureBgText(), createActivity.getGalleryBgText(), 3);
        // Detaching first removes the previous tab's adapter before the gradient adapter is
        // created.
        createActivity.getRecyclerView().setAdapter(null);

        ImagesAdapter adapter = new ImagesAdapter(createActivity, 1);
        // Attached before loading, so loaded items go into the adapter already shown.
        createActivity.getRecyclerView().setAdapter(adapter);
        adapter.loadImagesFromAssets("gradient");
    }
}
