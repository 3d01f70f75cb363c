/*
 * On click, switches the shared recycler to texture images, selecting option index 6 among the six
 * text option views rather than the background ones.
 */
package app.dorratra.ui;

import android.view.View;

import app.editor.ImagesAdapter;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Selects the patterns tab, the sixth text tab, then loads "texture" images through an adapter
 * built with mode 3.
 */
public final class TextureClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;
    
    public TextureClickListener(CreateActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CreateActivityNew activity = this.activity;

        TabSelection.selectOptionTab(activity.getTextAdText(), activity.getTextFontText(), activity.getTextColorsText(), activity.getTextGradientText(), activity.getTextTextureText(), activity.getTextPatterns(), 6);
        // Detaching first removes the previous adapter before the new one is made.
        activity.getRecyclerView().setAdapter(null);
        
        // CreateTabClickListener's action 1 loads the same "texture" folder but with mode 1.
        ImagesAdapter adapter = new ImagesAdapter(activity, 3);
        activity.getRecyclerView().setAdapter(adapter);
        adapter.loadImagesFromAssets("texture");
    }
}
