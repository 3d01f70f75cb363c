package app.dorratra.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.editor.ImagesAdapter;

import com.google.android.gms.internal.ads.ih0;
import com.drasavia.dorratra.CreateActivityNew;
import com.drasavia.dorratra.SaveActivity;

/**
 * Action 0 and 1 cast the target to CreateActivityNew, and any other action casts it to
 * SaveActivity. A target of another type throws ClassCastException.
 */
public final class CreateTabClickListener implements View.OnClickListener {
    // Selects which of the handlers below runs
    public final int action;
    public final e.g_2 target;

    public CreateTabClickListener(e.g_2 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionLocal = this.action;
        e.g_2 targetLocal = this.target;

        switch (actionLocal) {
            case 0: {
                CreateActivityNew activity = (CreateActivityNew) targetLocal;
                ImageView ivSymbol = CreateActivityNew.ivSymbol;
                h7.f_2.e(activity, "this$0");

                ih0.h(activity.getFirstMainTab(), activity.getSecondMainTab(), activity.getThirdMainTab(), activity.getFourthMainTab(), activity.getFifthMainTab(), 1);
                View backgroundView = activity.backgroundScrollView;
                // The views are checked in order. If art or text is null, g runs and the throw
                // follows, but the background panel has already been made visible.
                if (backgroundView == null) {
                    h7.f_2.g("backgroundScrollView");
                    throw null;
                }
                // Afterwards only the background panel is visible. The art and text panels are
                // gone.
                backgroundView.setVisibility(View.VISIBLE);

                View artView = activity.artScrollView;
                if (artView == null) {
                    h7.f_2.g("artScrollView");
                    throw null;
                }
                artView.setVisibility(View.GONE);

                View textView = activity.textScrollView;
                if (textView == null) {
                    h7.f_2.g("textScrollView");
                    throw null;
                }
                textView.setVisibility(View.GONE);
                break;
            }

            case 1: {
                CreateActivityNew activity = (CreateActivityNew) targetLocal;
                ImageView ivSymbol = CreateActivityNew.ivSymbol;
                h7.f_2.e(activity, "this$0");

                ih0.e(activity.getFirstBackgroundOption(), activity.getSecondBackgroundOption(), activity.getThirdBackgroundOption(), activity.getFourthBackgroundOption(), activity.getFifthBackgroundOption(), activity.getSixthBackgroundOption(), 5);
                // The old adapter is removed before the new one is attached. Images load only once
                // the adapter is in place.
                activity.getOptionsRecyclerView().setAdapter(null);
                ImagesAdapter adapter = new ImagesAdapter(activity, 1);
                activity.getOptionsRecyclerView().setAdapter(adapter);
                adapter.loadImages("texture");
                break;
            }

            default: {
                // Every action other than 0 and 1 closes the save screen.
                Activity act = (SaveActivity) targetLocal;
                int flag = SaveActivity.NO_FLAG;
                h7.f_2.e(act, "this$0");
                act.finish();
                break;
            }
        }
    }
}
