// Stand-in for the sticker view library (not served by any registry): a text sticker.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public class TextSticker extends Sticker {
    public String text;
    public TextPaint paint;
    public TextPaint strokePaint;
    public TextPaint shadowPaint;
    public Rect bounds;
    public float textSize;
    public float minTextSize;
    public float lineSpacing = 1.0f;
    public StaticLayout layout;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    private final float dp;

    public TextSticker(Context context) {
        dp = context.getResources().getDisplayMetrics().density;
        bounds = new Rect(0, 0, Math.round(280 * dp), Math.round(100 * dp));
        // The paints take this size once, in the constructor, and the text is never shrunk toward
        // minTextSize as the real sticker does.
        textSize = 36 * dp;
        minTextSize = 14 * dp;
        paint = newPaint(Color.BLACK);
        strokePaint = newPaint(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3 * dp);
        shadowPaint = newPaint(0x80000000);
    }

    private TextPaint newPaint(int color) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
        return textPaint;
    }

    @Override
    public int getWidth() {
        return bounds.width();
    }

    @Override
    public int getHeight() {
        return bounds.height();
    }

    private StaticLayout build(CharSequence source, TextPaint textPaint) {
        return StaticLayout.Builder.obtain(source, 0, source.length(), textPaint, bounds.width())
                .setAlignment(alignment).setLineSpacing(0f, lineSpacing).build();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (text == null) {
            return;
        }
        // A layout of other text (or none) is rebuilt, so setting text is enough.
        if (layout == null || !TextUtils.equals(layout.getText(), text)) {
            layout = build(text, paint);
        }
        canvas.translate(2 * dp, (bounds.height() - layout.getHeight()) / 2f + 2 * dp);
        // The shadow copy and white outline are extras; the real sticker draws only its text.
        build(layout.getText(), shadowPaint).draw(canvas);
        canvas.translate(-2 * dp, -2 * dp);
        build(layout.getText(), strokePaint).draw(canvas);
        layout.draw(canvas);
    }
}
