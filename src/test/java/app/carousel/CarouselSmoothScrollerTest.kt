/*
 * Lays out a 1000 x 400 RecyclerView driven by CarouselLayoutManager, with ten items 300 px wide,
 * and checks CarouselSmoothScroller against the manager's own scroll vectors. Scrolling by the
 * scroller's dx for item 1, and by its vector for item 6, must each leave the manager reporting a
 * zero x vector for that item.
 */
package app.carousel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.carousel.MaskableFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarouselSmoothScrollerTest {
    @Test
    fun givesTheVectorAndDxThatBringAPositionToTheFocus() {
        val context = RuntimeEnvironment.getApplication()
        val manager = CarouselLayoutManager()
        val recycler = RecyclerView(context)
        recycler.layoutManager = manager
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 10
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(MaskableFrameLayout(context).apply {
                    layoutParams = RecyclerView.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}
        }
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // Both calls are run by hand, with exact specs, so children exist before a view holder is
        // looked up.
        recycler.measure(exactly(1000), exactly(400))
        recycler.layout(0, 0, 1000, 400)
        val scroller = CarouselSmoothScroller(manager, context)

        val second = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        val dx = scroller.calculateDxToMakeVisible(second, LinearSmoothScroller.SNAP_TO_ANY)
        assertNotEquals(0, dx)
        // The dx is how far the view should move, so the list scrolls by its negative, as
        // LinearSmoothScroller does.
        recycler.scrollBy(-dx, 0)
        assertEquals(0f, manager.computeScrollVectorForPosition(1)!!.x, 0f)

        val vector = scroller.computeScrollVectorForPosition(6)!!
        assertNotEquals(0f, vector.x, 0f)
        assertEquals(0f, vector.y, 0f)
        // The vector's x is used directly as a pixel distance, so the scroller must return an
        // offset, not a unit direction.
        recycler.scrollBy(vector.x.toInt(), 0)
        assertEquals(0f, manager.computeScrollVectorForPosition(6)!!.x, 0f)
    }
}
