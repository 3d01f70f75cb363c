/*
 * Handles three kinds of click, chosen by the action code, with the target typed as
 * AppCompatActivity and cast in each branch. Action 0 selects main tab 1, shows the background
 * panel and hides the art and text panels. Action 1 selects option index 5 and reloads the shared
 * recycler with "texture" images through a mode-1 adapter. Any other action finishes the target as
 * a SaveActivity.
 */
package app.dorratra.ui;

import android.app.Activity;
import android.view.View;

import app.editor.ImagesAdapter;

import com.drasavia.dorratra.CreateActivityNew;
import com.drasavia.dorratra.SaveActivity;

public final class CreateTabClickListener implements View.OnClickListener {
    // Selects which of the handlers below runs
    public final int action;
    /**
     * Cast to CreateActivityNew for actions 0 and 1 and to SaveActivity otherwise; a wrong pairing
     * throws ClassCastException on click.
     */
    public final androidx.appcompat.app.AppCompatActivity target;

    public CreateTabClickListener(androidx.appcompat.app.AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CreateActivityNew activity = (CreateActivityNew) target;

                TabSelection.selectMainTab(activity.getBackText(), activity.getLogoText(), activity.getTextText(), activity.getEffectText(), activity.getSaveText(), 1);
                View backgroundView = activity.templateMenu;
                // The views are checked in order. If art or text is null, the throw follows, but
                // the background panel has already been made visible.
                if (backgroundView == null) {
                    // The Kotlin helper always throws; the throw null that follows only satisfies
                    // the compiler's flow check.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backgroundScrollView");
                    throw null;
                }
                backgroundView.setVisibility(View.VISIBLE);

                View artView = activity.artMenu;
                if (artView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("artScrollView");
                    throw null;
                }
                artView.setVisibility(View.GONE);

                View textView = activity.textMenu;
                if (textView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textScrollView");
                    throw null;
                }
                textView.setVisibility(View.GONE);
                break;
            }

            case 1: {
                CreateActivityNew activity = (CreateActivityNew) target;

                TabSelection.selectOptionTab(activity.getTemplateBgText(), activity.getBackgroundBgText(), activity.getGradientBgText(), activity.getColorsBgText(), activity.getTextureBgText(), activity.getGalleryBgText(), 5);
                // Clearing the adapter first drops the previous list before the texture adapter is
                // created.
                activity.getRecyclerView().setAdapter(null);
                ImagesAdapter adapter = new ImagesAdapter(activity, 1);
                activity.getRecyclerView().setAdapter(adapter);
                adapter.loadImagesFromAssets("texture");
                break;
            }

            default: {
                // Finishing closes the activity, and the one below it in the back stack comes
                // forward.
                Activity act = (SaveActivity) target;
                act.finish();
                break;
            }
        }
    }
}
