/*
 * Loads the asset "shapes/shape1.png" through LoadImageCoroutine on the IO dispatcher into a
 * holder made by an ImagesAdapter in mode 0. It then checks that the holder's bitmap, its drawable
 * and the image view's drawable all match.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadImageCoroutineTest {
    @Test
    public void loadsTheAssetIntoTheHolderAndShowsIt() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ImagesAdapter adapter = new ImagesAdapter(context, 0);
        ImagesAdapter.ImageViewHolder holder =
                (ImagesAdapter.ImageViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LoadImageCoroutine(adapter, "shapes/shape1.png", holder, null));
        // Robolectric's main looper runs posted work only when idled, so the loop drains it every
        // 10 ms until the drawable appears. It gives up after 200 tries, about two seconds.
        for (int i = 0; i < 200 && holder.imageView.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(48, holder.bitmap.getWidth()); // the asset is 48 x 48
        // The drawable wraps the same bitmap object, not a copy.
        assertSame(holder.bitmap, ((BitmapDrawable) holder.drawable).getBitmap());
        assertSame(holder.drawable, holder.imageView.getDrawable());
    }
}
