package app.dorratra.ui;

import android.view.View;
import android.widget.ImageView;

import app.editor.ImagesAdapter;

import com.google.android.gms.internal.ads.ih0;
import com.drasavia.dorratra.CreateActivityNew;

/**
 * Passes the six background options and 3 to ih0.e, then loads "gradient" images through an
 * adapter built with mode 1.
 */
public final class GradientClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;

    public GradientClickListener(CreateActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImageView symbol = CreateActivityNew.ivSymbol;
        CreateActivityNew createActivity = this.activity;
        h7.f_2.e(createActivity, "this$0");

        ih0.e(createActivity.getFirstBackgroundOption(), createActivity.getSecondBackgroundOption(), createActivity.getThirdBackgroundOption(), createActivity.getFourthBackgroundOption(), createActivity.getFifthBackgroundOption(), createActivity.getSixthBackgroundOption(), 3);
        createActivity.getOptionsRecyclerView().setAdapter(null);

        ImagesAdapter adapter = new ImagesAdapter(createActivity, 1);
        createActivity.getOptionsRecyclerView().setAdapter(adapter);
        adapter.loadImages("gradient");
    }
}
