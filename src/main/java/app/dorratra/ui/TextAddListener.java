/*
 * Turns the text typed into a dialog's EditText into a new blue TextSticker, fits it to the
 * sticker's bounds and adds it to the shared StickerView. Fitting lowers the text size in steps of
 * 2 until a StaticLayout of the text fits the bounds' height or the minimum size is reached. If
 * the text still overflows at the minimum, it is cut on the last line that fits and ends with an
 * ellipsis. The chosen size then goes to the fill, stroke and shadow paints, and a final layout is
 * built.
 */
package app.dorratra.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.EditText;

import com.drasavia.dorratra.CreateActivityNew;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

public final class TextAddListener implements DialogInterface.OnClickListener {
    public final CreateActivityNew activity;
    public final EditText inputEditText;

    public TextAddListener(EditText inputEditText, CreateActivityNew activity) {
        this.inputEditText = inputEditText;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        EditText editText = this.inputEditText;
        CreateActivityNew createActivityNew = this.activity;

        String newText = editText.getText().toString();
        // Empty input adds no sticker; whitespace-only text still counts, since the text is not
        // trimmed.
        if (newText.length() > 0) {
            TextSticker textItem = new TextSticker(createActivityNew);
            textItem.text = newText;
            
            TextPaint paint = textItem.paint;
            // Clearing the shader lets the plain colour show, rather than a gradient or texture
            // left on the paint.
            paint.setShader(null);
            paint.setColor(Color.BLUE);

            Rect bounds = textItem.bounds;
            int targetHeight = bounds.height();
            int targetWidth = bounds.width();
            float textSize = textItem.textSize;
            float minTextSize = textItem.minTextSize;
            String text = textItem.text;

            // The negated comparison also rejects a NaN size. With empty text or zero-sized
            // bounds, the sticker is added without fitting and no layout is built here.
            if (text != null && text.length() > 0 && targetHeight > 0 && targetWidth > 0 && !(textSize <= 0.0f)) {
                paint.setTextSize(textSize);
                
                // Shrink the text size until the text fits the bounds or reaches the minimum
                int layoutHeight = new StaticLayout(text, paint, targetWidth, Layout.Alignment.ALIGN_NORMAL, textItem.lineSpacing, 0.0f, true).getHeight();
                while (layoutHeight > targetHeight && textSize > minTextSize) {
                    // Example: size 30 with minimum 25 steps to 28, then 26, then 25, because max
                    // stops the last step from reaching 24.
                    textSize = Math.max(textSize - 2.0f, minTextSize);
                    paint.setTextSize(textSize);
                    layoutHeight = new StaticLayout(text, paint, targetWidth, Layout.Alignment.ALIGN_NORMAL, textItem.lineSpacing, 0.0f, true).getHeight();
                }

                // Still too tall at the minimum size: cut the text and end it with an ellipsis
                if (textSize == minTextSize && layoutHeight > targetHeight) {
                    // Works on a copy, so the sticker's own paint keeps the settings made above;
                    // this layout also uses includePad false, unlike the fitting layouts.
                    TextPaint textPaint = new TextPaint(paint);
                    textPaint.setTextSize(textSize);

                    StaticLayout ellipsisLayout = new StaticLayout(text, textPaint, targetWidth, Layout.Alignment.ALIGN_NORMAL, textItem.lineSpacing, 0.0f, false);
                    if (ellipsisLayout.getLineCount() > 0) {
                        int lastLine = ellipsisLayout.getLineForVertical(targetHeight) - 1;
                        
                        if (lastLine >= 0) {
                            int start = ellipsisLayout.getLineStart(lastLine);
                            int end = ellipsisLayout.getLineEnd(lastLine);
                            float lineWidth = ellipsisLayout.getLineWidth(lastLine);
                            float ellipsisWidth = textPaint.measureText("\u2026");

                            // Drops one character at a time from the end of the kept line until
                            // the measured line plus the ellipsis fits targetWidth.
                            while (targetWidth < lineWidth + ellipsisWidth) {
                                end--;
                                CharSequence characterSequence = text.subSequence(start, end + 1);
                                lineWidth = textPaint.measureText(characterSequence.toString());
                            }
                            // Everything from end onward, later lines included, is replaced by the
                            // ellipsis; end 57 keeps characters 0 to 56.
                            textItem.text = text.subSequence(0, end) + "\u2026";
                        }
                    }
                }
                // All three paints get the same size, so fill, stroke and shadow draw at one
                // scale.
                paint.setTextSize(textSize);
                TextPaint textPaint = textItem.strokePaint;
                textPaint.setTextSize(textSize);
                TextPaint textPaint2 = textItem.shadowPaint;
                textPaint2.setTextSize(textSize);
                // The final layout uses the text that may have been shortened and the sticker's
                // own alignment, while the measuring layouts used ALIGN_NORMAL.
                textItem.layout = new StaticLayout(textItem.text, paint, bounds.width(), textItem.alignment, textItem.lineSpacing, 0.0f, true);

            }

            // Runs whether or not fitting took place; the sticker is added to the static holder's
            // view and that view is then redrawn.
            StickerView stickerView = CreateActivityNew.StickerViewHolder.get();
            stickerView.addSticker(textItem);
            CreateActivityNew.StickerViewHolder.get().invalidate();
        }
        // Runs for empty input too, so the dialog closes whether or not a sticker was added.
        dialog.dismiss();
    }
}
