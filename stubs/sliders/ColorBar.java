// Stand-in for the colour picker library (not served by any registry): a slider bar.
package sliders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import palette.ColorPalette;

public abstract class ColorBar extends View {
    protected int color = Color.WHITE;
    private float value = 1f;
    private boolean showBorder;
    private ColorPalette palette;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected ColorBar(Context context) {
        super(context);
    }

    /** Sets the bar's colour; the value becomes that colour's own value on this bar. */
    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setPalette(ColorPalette palette) {
        this.palette = palette;
    }

    /** The bar's value of a colour. */
    protected abstract float valueOf(int color);

    /** The colour with this bar's value put in. */
    public abstract int apply(int color);

    protected abstract int startColor();

    protected abstract int endColor();

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getHeight() / 2f;
        float right = Math.max(half, getWidth() - half);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(half, 0, right, 0, startColor(), endColor(),
                Shader.TileMode.CLAMP));
        canvas.drawRect(half, half / 2, right, half * 1.5f, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.DKGRAY);
        if (showBorder) {
            canvas.drawRect(half, half / 2, right, half * 1.5f, paint);
        }
        canvas.drawCircle(half + value * (right - half), half, half * 0.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            return false;
        }
        float half = getHeight() / 2f;
        float span = getWidth() - 2 * half;
        value = span > 0 ? Math.max(0f, Math.min(1f, (event.getX() - half) / span)) : 0f;
        invalidate();
        if (palette != null) {
            palette.notifyListeners();
        }
        return true;
    }
}
