/*
 * Tells the adapter its whole data set changed, so visible rows rebind.
 */
package app.editor

class UpdateViewJob(private val adapter: ImagesAdapter) {
    fun update() {
        adapter.notifyDataSetChanged()
    }
}
