package app.editor;

import a7.d_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import c7.e_2;
import c7.g_2;

import com.google.android.gms.internal.ads.kc1;

import g7.p_2;

import java.io.InputStream;

import app.jobs.f0_2;
import app.jobs.u_2;

import r7.n;

import y6.f_2;

/**
 * Loads an asset image into a holder off the main thread, then posts a second step to show it.
 */
@e_2(c = "com.drasavia.dorratra.adapter.ImagesAdapter$ImageViewHolder$bind$1", f = "ImagesAdapter.kt", l = {}, m = "invokeSuspend")
public final class LoadImageCoroutine extends g_2 implements p_2 {
    public Object scope;
    public final ImagesAdapter adapter;
    public final String imagePath;
    public final ImagesAdapter.ImageViewHolder holder;

    @Override
    public final Object d(Object scope, Object continuation) {
        // Always goes through a(), so scope is set before f() reads it.
        return ((LoadImageCoroutine) (Object) a(scope, (d_2) continuation)).f(f_2.a);
    }

    public LoadImageCoroutine(ImagesAdapter adapter, String imagePath, ImagesAdapter.ImageViewHolder holder, d_2<? super LoadImageCoroutine> continuation) {
        super(continuation);
        this.adapter = adapter;
        this.imagePath = imagePath;
        this.holder = holder;
    }

    @Override
    public final Object f(Object obj) {

        try {
            kc1.j(obj);
            // The path is relative to the adapter's assets.
            InputStream inputStream = adapter.assets.open(this.imagePath);
            h7.f_2.d(inputStream, "assetManager.open(imagePath)");

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            h7.f_2.d(bitmap, "decodeStream(inputStream)");
            // The bitmap is stored on the holder before the drawable, from the same open stream.
            holder.bitmap = bitmap;

            Drawable createFromStream = Drawable.createFromStream(inputStream, null);
            h7.f_2.b(createFromStream);
            holder.drawable = createFromStream;
            inputStream.close();
            // This is the scope passed to a(); the follow-up step is launched in it.
            u_2 coroutineScope = (u_2) this.scope;
            t7.c_2 coroutineDispatcher = f0_2.a;
            // Hands the loaded drawable to the view on the main dispatcher
            c1.c_2.q(coroutineScope, n.a, new SetDrawableCoroutine(this.holder, null), 2);
            return f_2.a;

        } catch (Throwable th) {
            // Any failure, checked ones included, reaches the caller unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final d_2<f_2> a(Object value, d_2<?> continuation) {
        // Each start gets a fresh instance holding the same adapter, path and holder.
        LoadImageCoroutine coroutine = new LoadImageCoroutine(this.adapter, this.imagePath, this.holder, (d_2) continuation);
        coroutine.scope = value;
        return (d_2<f_2>) (d_2) coroutine;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
