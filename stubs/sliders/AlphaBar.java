// Stand-in for the colour picker library (not served by any registry): alpha slider.
package sliders;

import android.content.Context;
import android.graphics.Color;

public class AlphaBar extends ColorBar {
    public AlphaBar(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    public int apply(int color) {
        return (color & 0xFFFFFF) | Math.round(getValue() * 255) << 24;
    }

    @Override
    protected int startColor() {
        return color & 0x00FFFFFF;
    }

    @Override
    protected int endColor() {
        return color | 0xFF000000;
    }
}
