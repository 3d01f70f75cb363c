// Stand-in for the colour picker library (not served by any registry): lightness slider.
package sliders;

import android.content.Context;
import android.graphics.Color;

public class LightnessBar extends ColorBar {
    public LightnessBar(Context context) {
        super(context);
    }

    private static int withValue(int color, float value) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = value;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    public int apply(int color) {
        return withValue(color, getValue());
    }

    @Override
    protected int startColor() {
        return Color.BLACK;
    }

    @Override
    protected int endColor() {
        return withValue(color, 1f) | 0xFF000000;
    }
}
