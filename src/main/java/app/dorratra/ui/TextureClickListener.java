package app.dorratra.ui;

import android.view.View;
import android.widget.ImageView;

import app.editor.ImagesAdapter;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Passes the six style options and 6 to TabSelection.selectOptionTab, then loads "texture" images
 * through an adapter built with mode 3.
 */
public final class TextureClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;
    
    public TextureClickListener(CreateActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImageView imageView = CreateActivityNew.ivSymbol;
        CreateActivityNew activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

        TabSelection.selectOptionTab(activity.getTextAdText(), activity.getTextFontText(), activity.getTextColorsText(), activity.getTextGradientText(), activity.getTextTextureText(), activity.getTextPatterns(), 6);
        // The list is cleared first, and the images load only after the new adapter is attached.
        activity.getRecyclerView().setAdapter(null);
        
        ImagesAdapter adapter = new ImagesAdapter(activity, 3);
        activity.getRecyclerView().setAdapter(adapter);
        adapter.loadImagesFromAssets("texture");
    }
}
