/*
 * Click handler for one thumbnail in SaveActivity that previews the saved image at its index in
 * SaveState.savedUris and records that index as the selection.
 */
package app.dorratra.ui;

import android.view.View;
import android.widget.ImageView;

import com.drasavia.dorratra.R;
import com.drasavia.dorratra.SaveActivity;

public final class ShareImageClickListener implements View.OnClickListener {
    public final SaveActivity activity;
    public final int index;

    public ShareImageClickListener(SaveActivity saveActivity, int i) {
        this.activity = saveActivity;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        SaveActivity saveActivity = this.activity;
        int i = this.index;
        // Show the saved image at this position and remember the selection
        ((ImageView) saveActivity.findViewById(R.id.imageShare)).setColorFilter(null);
        ((ImageView) saveActivity.findViewById(R.id.imageShare)).setImageURI(SaveState.savedUris.get(i));
        saveActivity.selectedIndex = i;
    }
}
