package app.editor;

import a7.d_2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c7.e_2;
import c7.g_2;

import com.google.android.gms.internal.ads.kc1;

import g7.p_2;

import y6.f_2;

/**
 * Shows the drawable that LoadImageCoroutine stored on the holder.
 */
@e_2(c = "com.drasavia.dorratra.adapter.ImagesAdapter$ImageViewHolder$bind$1$1", f = "ImagesAdapter.kt", l = {}, m = "invokeSuspend")
public final class SetDrawableCoroutine extends g_2 implements p_2 {
    public final ImagesAdapter.ImageViewHolder holder;

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((SetDrawableCoroutine) (Object) a(scope, (d_2) continuation)).f(f_2.a);
    }

    public SetDrawableCoroutine(ImagesAdapter.ImageViewHolder holder, d_2<? super SetDrawableCoroutine> continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object f(Object obj) {
        kc1.j(obj);
        ImageView imageView = holder.imageView;
        Drawable drawable = this.holder.drawable;
        // A missing drawable is reported through h7.f_2.g and never reaches the view.
        if (drawable == null) {
           h7.f_2.g("drawable");
            throw null;
        }
        imageView.setImageDrawable(drawable);
        return f_2.a;
    }

    @Override
    public final d_2<f_2> a(Object value, d_2<?> continuation) {
        // The scope value is not kept, since this step launches nothing further.
        return (d_2<f_2>) (d_2) new SetDrawableCoroutine(this.holder, (d_2) continuation);
    }
}
