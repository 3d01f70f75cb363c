/*
 * Puts the drawable that LoadImageCoroutine stored on a view holder into that holder's image view,
 * and is launched on the main dispatcher by that coroutine. invoke makes a fresh instance bound to
 * the same holder through create, then runs it with Unit.
 */
package app.editor;

import kotlin.coroutines.Continuation;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "com.drasavia.dorratra.adapter.ImagesAdapter$ImageViewHolder$bind$1$1", f = "ImagesAdapter.kt", l = {}, m = "invokeSuspend")
public final class SetDrawableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImagesAdapter.ImageViewHolder holder;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetDrawableCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SetDrawableCoroutine(ImagesAdapter.ImageViewHolder holder, Continuation<? super SetDrawableCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both fields are read when this coroutine runs, not when it was launched, so the view
        // gets whatever drawable the holder holds at that moment.
        ImageView imageView = holder.imageView;
        Drawable drawable = this.holder.drawable;
        // A missing drawable is reported as an uninitialized property and never reaches the view.
        if (drawable == null) {
           Intrinsics.throwUninitializedPropertyAccessException("drawable");
            // The previous call always throws. This line only lets Java treat the branch as
            // ending.
            throw null;
        }
        imageView.setImageDrawable(drawable);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is dropped because invokeSuspend needs no scope to set the drawable.
        return (Continuation<Unit>) (Continuation) new SetDrawableCoroutine(this.holder, (Continuation) continuation);
    }
}
