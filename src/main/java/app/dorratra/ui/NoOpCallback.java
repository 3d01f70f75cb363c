package app.dorratra.ui;

import android.widget.ImageView;

import com.drasavia.dorratra.CreateActivityNew;

/**
 * Does nothing except read ivSymbol, which loads CreateActivityNew.
 */
public final class NoOpCallback implements g3.d_2 {
    @Override
    public void a() {
        ImageView symbol = CreateActivityNew.ivSymbol;
    }
}
