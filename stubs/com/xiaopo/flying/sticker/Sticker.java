// Stand-in for the sticker view library (not served by any registry): a placed item.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    boolean placed;

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content in the sticker's own box, (0, 0) to (width, height). */
    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restoreToCount(save);
    }

    /** Whether the view point (x, y) falls in the sticker's box. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
