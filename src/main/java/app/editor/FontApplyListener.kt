/*
 * Sets the chosen typeface on the selected text sticker when a font row is clicked, then redraws
 * the sticker view so the change shows.
 */
package app.editor

import android.graphics.Typeface
import android.view.View
import com.drasavia.dorratra.R
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

class FontApplyListener(private val adapter: FontAdapter, private val font: Typeface) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val activity = adapter.activity
        val stickerView = activity.findViewById<StickerView>(R.id.stickerView)
        val sticker = stickerView.currentSticker
        if (sticker is TextSticker) {
            // All three paints get the font, so the fill, outline and shadow glyphs keep one shape
            // and line up.
            sticker.paint.typeface = font
            sticker.strokePaint.typeface = font
            sticker.shadowPaint.typeface = font
            activity.findViewById<StickerView>(R.id.stickerView).invalidate()
        }
    }
}
