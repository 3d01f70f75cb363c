/*
 * Handles a tap on the texture option. It highlights the fifth option tab and empties the
 * activity's recycler view. It then attaches a fresh ImagesAdapter and calls loadImagesFromAssets
 * on it with "texture", so each tap starts from a new adapter.
 */
package app.dorratra.ui;

import android.view.View;

import com.drasavia.dorratra.CreateActivityNew;

import app.editor.ImagesAdapter;

/**
 * It selects the texture tab and loads "texture". It uses adapter mode 3, the same mode as the
 * gradient tab.
 */
public final class TextTextureClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;

    public TextTextureClickListener(CreateActivityNew createActivityNew) {
        this.activity = createActivityNew;
    }

    @Override
    public final void onClick(View view) {
        CreateActivityNew createActivityNew = this.activity;
        // 5 is 1-based and picks the fifth view passed, getTextTextureText. The other five views
        // are repainted as unselected.
        TabSelection.selectOptionTab(createActivityNew.getTextAdText(), createActivityNew.getTextFontText(), createActivityNew.getTextColorsText(), createActivityNew.getTextGradientText(), createActivityNew.getTextTextureText(), createActivityNew.getTextPatterns(), 5);
        // The previous adapter is detached before the new one is attached and starts loading.
        createActivityNew.getRecyclerView().setAdapter(null);
        ImagesAdapter imagesAdapter = new ImagesAdapter(createActivityNew, 3);
        createActivityNew.getRecyclerView().setAdapter(imagesAdapter);
        imagesAdapter.loadImagesFromAssets("texture");
    }
}
