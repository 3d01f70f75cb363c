package app.dorratra.ui;

import android.view.View;
import android.widget.ImageView;

import app.editor.ImagesAdapter;

import com.google.android.gms.internal.ads.ih0;
import com.drasavia.dorratra.CreateActivityNew;

/**
 * Passes the six background options and 2 to ih0.e, then loads "backgrounds" images through an
 * adapter built with mode 1.
 */
public final class BackgroundsClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;

    public BackgroundsClickListener(CreateActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImageView imageView = CreateActivityNew.ivSymbol;
        CreateActivityNew activity = this.activity;
        h7.f_2.e(activity, "this$0");

        ih0.e(activity.getFirstBackgroundOption(), activity.getSecondBackgroundOption(), activity.getThirdBackgroundOption(), activity.getFourthBackgroundOption(), activity.getFifthBackgroundOption(), activity.getSixthBackgroundOption(), 2);

        activity.getOptionsRecyclerView().setAdapter(null);
        ImagesAdapter imagesAdapter = new ImagesAdapter(activity, 1);

        activity.getOptionsRecyclerView().setAdapter(imagesAdapter);
        imagesAdapter.loadImages("backgrounds");
    }
}
