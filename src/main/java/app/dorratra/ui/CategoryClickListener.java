package app.dorratra.ui;

import android.view.View;

import com.google.android.gms.internal.ads.ih0;
import com.drasavia.dorratra.CreateActivityNew;

import app.editor.ImagesAdapter;

/**
 * Action 0 loads "backgrounds" with adapter mode 4. Any other value loads "shapes" with mode 5.
 */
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
        if (this.action == 0) {
            ih0.h(createActivityNew.getMainGroupFirstTab(), createActivityNew.getMainGroupSecondTab(), createActivityNew.getTextTab(), createActivityNew.getBackgroundsTab(), createActivityNew.getSaveTab(), 4);
            // Clearing the adapter first detaches the previous one. The shapes branch sets its
            // adapter directly without clearing.
            createActivityNew.getRecyclerView().setAdapter(null);
            ImagesAdapter imagesAdapter = new ImagesAdapter(createActivityNew, 4);
            createActivityNew.getRecyclerView().setAdapter(imagesAdapter);
            imagesAdapter.loadCategory("backgrounds");
        } else {
            ih0.b(createActivityNew.getLogoTab(), createActivityNew.getShapesTab(), createActivityNew.getItemsTab(), createActivityNew.getArtGroupFourthTab(), createActivityNew.getArtGroupFifthTab(), 2);
            ImagesAdapter imagesAdapter = new ImagesAdapter(createActivityNew, 5);
            createActivityNew.getRecyclerView().setAdapter(imagesAdapter);
            imagesAdapter.loadCategory("shapes");
        }
    }
}
