// Stand-in for the colour picker library (not served by any registry): the dialog.
package colorpicker;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import palette.ColorPalette;
import sliders.AlphaBar;
import sliders.LightnessBar;

public class ColorPickerBuilder {
    public AlertDialog.Builder dialogBuilder;
    public Integer[] initialColors = new Integer[5];
    public ColorPalette palette;
    public LightnessBar lightnessSlider;
    public AlphaBar alphaSlider;
    public LinearLayout container;

    public ColorPickerBuilder(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        Context themed = dialogBuilder.getContext();
        // A vertical LinearLayout gives its children full width and their own height.
        LinearLayout root = new LinearLayout(themed);
        root.setOrientation(LinearLayout.VERTICAL);
        palette = new ColorPalette(themed);
        root.addView(palette);
        container = new LinearLayout(themed);
        container.setOrientation(LinearLayout.VERTICAL);
        root.addView(container);
        dialogBuilder.setView(root);
    }

    public static int getDimensionPx(Context context, int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }
}
