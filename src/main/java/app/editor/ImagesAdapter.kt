/*
 * Shows the image files of one asset folder as RecyclerView rows. loadImagesFromAssets refills the
 * path list on the main thread and triggers a full redraw through UpdateViewJob. Each bind then
 * decodes its asset on the IO dispatcher, stores the result in the ImageViewHolder and only then
 * attaches an ImageApplyListener, which reads it. The mode is handed to that listener and also
 * picks the thumbnail tint.
 */
package app.editor

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drasavia.dorratra.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class ImagesAdapter(
    context: Context,
    val mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds asset paths, each a folder name joined to a file name. Binding and the item count read
     * it on the main thread.
     */
    val images: ArrayList<String>
    @JvmField val assets: AssetManager

    // привязка ViewHolder к данным
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imagePath = images[position]
        // The holder keeps the path it shows now, so a decode that finishes after a rebind is dropped.
        holder.itemView.tag = imagePath
        try {
            // The image is decoded off the main thread and shown on it
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // use closes the asset stream once decoding is done, also when decoding
                    // throws.
                    val bitmap = assets.open(imagePath).use { BitmapFactory.decodeStream(it) }
                    withContext(Dispatchers.Main) {
                        if (holder.itemView.tag != imagePath) return@withContext
                        (holder as ImageViewHolder).bitmap = bitmap
                        holder.drawable = BitmapDrawable(holder.itemView.resources, bitmap)
                        holder.imageView.setImageBitmap(bitmap)
                        // The row is tappable only once the image it applies is there.
                        holder.imageView.setOnClickListener(ImageApplyListener(this@ImagesAdapter, holder))
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Mode 5 rows preview as black silhouettes, matching the black tint the listener puts
            // on the sticker it adds.
            if (mode == 5) {
                (holder as ImageViewHolder).imageView.setColorFilter(Color.BLACK)
            } else {
                (holder as ImageViewHolder).imageView.setColorFilter(null)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image, parent, false)
        return ImageViewHolder(view)
    }
    
    @SuppressLint("NotifyDataSetChanged")
    fun loadImagesFromAssets(imagePath: String) {
        GlobalScope.launch {
            try {
                // The folder is listed on the default dispatcher, since the launch names none. A
                // null listing leaves the list as it was.
                val imageAssets = assets.list(imagePath) ?: return@launch
                // The list and its notification change on the main thread, where the list is read.
                withContext(Dispatchers.Main) {
                    images.clear()
                    // Each entry gets its folder prefix, so listing "stickers" with "a.png" stores
                    // "stickers/a.png", the path later passed to assets.open.
                    images.addAll(imageAssets.map { path -> imagePath + "/" + path})
                    UpdateViewJob(this@ImagesAdapter).update()
                }
            } catch (e: Exception) {
                // Only an IOException is logged and swallowed; any other exception is rethrown out
                // of the coroutine.
                when (e) {
                    is IOException -> e.printStackTrace()
                    else -> throw e
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    // наш ViewHolder
    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val imageView: ImageView = view.findViewById(R.id.image_view)
        /**
         * Filled by the decode in onBindViewHolder. The row's view shows the bitmap, while the
         * drawable backs the stickers added in modes 2 and 5.
         */
        lateinit var bitmap: Bitmap
        lateinit var drawable: Drawable
    }

    init {
        images = ArrayList()
        assets = context.assets
    }
}
