/*
 * Applies the colour picked in a dialog to the target chosen by the shared SaveState.state value
 * when the dialog button is clicked. A state of 1 tints an image view, 2 tints the selected
 * drawable sticker and 3 recolours the selected text sticker. Any other state changes nothing. The
 * sticker view is looked up again each time and redrawn after a change.
 */
package app.colorpicker

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.widget.ImageView
import app.dorratra.ui.ActivityHolder
import app.dorratra.ui.SaveState
import com.drasavia.dorratra.R
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import colorpicker.ColorPickerBuilder

class ColorSelectListener(
    private val colorPicker: ColorPickerBuilder,
    private val activityHolder: ActivityHolder
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The colour is read from the palette when the button is clicked, not when the listener is
        // built.
        val color: Int = colorPicker.palette.selectedColor
        activityHolder.activity.let { activity ->
            when (SaveState.state) {
                1 -> activity.findViewById<ImageView>(R.id.imageSticker)
                    .setColorFilter(color)

                2 -> {
                    // Stickers of other types are left untouched, so no cast can fail here.
                    if (activity.findViewById<StickerView>(R.id.stickerView).currentSticker is DrawableSticker) {
                        try {
                            (activity.findViewById<StickerView>(R.id.stickerView)
                                .currentSticker as DrawableSticker).drawable.setColorFilter(
                                color,
                                PorterDuff.Mode.SRC_ATOP
                            )
                            activity.findViewById<StickerView>(R.id.stickerView).invalidate()
                        } catch (e: Exception) {
                            // a failed recolor is ignored
                        }
                    }
                    // Returns early because the sticker view was already redrawn inside the try
                    // block.
                    return
                }

                3 -> {
                    if (activity.findViewById<StickerView>(R.id.stickerView).currentSticker is TextSticker) {
                        (activity.findViewById<StickerView>(R.id.stickerView).currentSticker as TextSticker).paint.apply {
                            // The shader is cleared so the plain colour shows, since a set shader
                            // would paint over it.
                            shader = null
                            this.color = color
                        }
                    } else {
                        return
                    }
                }

                else -> return
            }
            // Reached only for state 1 or a text sticker, so the new colour is drawn.
            activity.findViewById<StickerView>(R.id.stickerView).invalidate()
        }
    }

}
