package app.dorratra.ui;

import android.widget.ImageView;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Does nothing except read ivSymbol, which loads CreateActivityNew.
 */
public final class NoOpCallback implements palette.OnColorChangedListener {
    @Override
    public void onColorChanged() {
        ImageView symbol = CreateActivityNew.ivSymbol;
    }
}
