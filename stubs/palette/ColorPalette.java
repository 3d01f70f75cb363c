// Stand-in for the colour picker library (not served by any registry): the preset palette view.
package palette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sliders.AlphaBar;
import sliders.ColorBar;
import sliders.LightnessBar;

public class ColorPalette extends View {
    public List<OnColorChangedListener> listeners = new ArrayList<>();
    public Integer[] paletteColors = new Integer[0];
    public int colorSelection;

    private PaletteRenderer renderer = new PaletteRenderer.Grid();
    private int density = 10;
    private int chosen = Color.WHITE;
    private boolean showBorder;
    private final List<ColorBar> sliders = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] cell = new float[3];

    public ColorPalette(Context context) {
        super(context);
    }

    public void setRenderer(PaletteRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(1, density);
        invalidate();
    }

    /** Sets the picked preset; with updateSliders the bars take it as their colour too. */
    public void setInitialColor(int color, boolean updateSliders) {
        chosen = color;
        if (updateSliders) {
            updateSliders();
        }
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(LightnessBar slider) {
        addSlider(slider);
    }

    public void setAlphaSlider(AlphaBar slider) {
        addSlider(slider);
    }

    private void addSlider(ColorBar slider) {
        sliders.add(slider);
        slider.setPalette(this);
        slider.setColor(chosen);
    }

    public int getSelectedColor() {
        int color = chosen;
        for (ColorBar slider : sliders) {
            color = slider.apply(color);
        }
        return color;
    }

    /** Tells the listeners of a change; the bars call it when the user moves them. */
    public void notifyListeners() {
        for (OnColorChangedListener listener : new ArrayList<>(listeners)) {
            listener.onColorChanged();
        }
    }

    private void updateSliders() {
        for (ColorBar slider : sliders) {
            slider.setColor(chosen);
        }
    }

    private List<Integer> presets() {
        List<Integer> presets = new ArrayList<>();
        for (Integer color : paletteColors) {
            if (color != null && !presets.contains(color)) {
                presets.add(color);
            }
        }
        for (int i = 0; i < density; i++) {
            int hue = Color.HSVToColor(new float[] {360f * i / density, 1f, 1f});
            if (!presets.contains(hue)) {
                presets.add(hue);
            }
        }
        return presets;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? 600
                : MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize(width, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Integer> presets = presets();
        for (int i = 0; i < presets.size(); i++) {
            renderer.place(i, presets.size(), getWidth(), getHeight(), cell);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(presets.get(i));
            canvas.drawCircle(cell[0], cell[1], cell[2], paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(cell[2] / 8f);
            paint.setColor(Color.DKGRAY);
            if (showBorder) {
                canvas.drawCircle(cell[0], cell[1], cell[2], paint);
            }
            if (presets.get(i) == chosen) {
                canvas.drawCircle(cell[0], cell[1], cell[2] / 2f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        List<Integer> presets = presets();
        for (int i = 0; i < presets.size(); i++) {
            renderer.place(i, presets.size(), getWidth(), getHeight(), cell);
            if (Math.hypot(event.getX() - cell[0], event.getY() - cell[1]) <= cell[2]) {
                chosen = presets.get(i);
                updateSliders();
                notifyListeners();
                invalidate();
                break;
            }
        }
        return true;
    }
}
