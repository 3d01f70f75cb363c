/*
 * Applies a tapped row's image to the sticker editor, with the adapter's mode choosing how. Modes
 * 1 and 4 load the row's bitmap through Glide into the shared image and effect stickers held by
 * CreateActivityNew. Modes 2 and 5 add a new drawable sticker, and mode 5 tints it black. Mode 3
 * turns the bitmap into a repeating fill for the selected text sticker. Each of these branches
 * ends by invalidating the shared sticker view, and any other mode does nothing.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Shader
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.drasavia.dorratra.CreateActivityNew
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker

class ImageApplyListener(private val adapter: ImagesAdapter, private val holder: ImagesAdapter.ImageViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (adapter.mode) {
            1 -> {
                val image = CreateActivityNew.imageSticker
                // The filter is cleared first so an earlier tint does not carry over onto the new
                // image.
                image.colorFilter = null
                Glide.with(holder.itemView.context)
                    .load(holder.bitmap)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(CreateActivityNew.imageSticker)
                CreateActivityNew.StickerViewHolder.get().invalidate()
            }
            2 -> {
                val sticker = DrawableSticker(holder.drawable)
                CreateActivityNew.StickerViewHolder.get().addSticker(sticker)
                CreateActivityNew.StickerViewHolder.get().invalidate()
            }
            3 -> {
                val mainSticker = CreateActivityNew.StickerViewHolder.get().currentSticker
                if (mainSticker is TextSticker) {
                    // bitmap and drawable are lateinit and set only once the holder's decode
                    // finishes, and the row takes clicks only from then on.
                    val textBitmap = holder.bitmap
                    // Each tile is a tenth of the bitmap's size, so a 400x300 image repeats as
                    // 40x30 tiles across the text.
                    val scaledBitmap = Bitmap.createScaledBitmap(textBitmap, textBitmap.width / 10, textBitmap.height / 10, false)
                    val shader: Shader = BitmapShader(scaledBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    mainSticker.paint.shader = shader
                    CreateActivityNew.StickerViewHolder.get().invalidate()
                }
            }
            4 -> {
                val effectImage = CreateActivityNew.effectSticker
                effectImage.colorFilter = null
                Glide.with(holder.itemView.context)
                    .load(holder.bitmap)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(CreateActivityNew.effectSticker)
                CreateActivityNew.StickerViewHolder.get().invalidate()
            }
            5 -> {
                val shadowSticker = DrawableSticker(holder.drawable)
                // SRC_ATOP keeps the drawable's alpha and paints every visible pixel black, which
                // gives a silhouette; the adapter previews mode 5 rows with the same tint.
                shadowSticker.drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                CreateActivityNew.StickerViewHolder.get().addSticker(shadowSticker)
                CreateActivityNew.StickerViewHolder.get().invalidate()
            }
        }
    }
}
