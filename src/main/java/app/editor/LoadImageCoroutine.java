/*
 * Loads an image from the adapter's assets, decodes it into a bitmap and stores the bitmap and a
 * drawable made from it on the view holder. It then launches SetDrawableCoroutine on the main
 * dispatcher to show that drawable. invoke builds a fresh instance through create, which records
 * the coroutine scope, and runs it at once with Unit. invokeSuspend reads that recorded scope, so
 * it needs an instance made by create. Any failure, including an IO error from opening the asset,
 * reaches the caller unchanged through sneakyThrow.
 */
package app.editor;

import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import java.io.InputStream;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

@DebugMetadata(c = "com.drasavia.dorratra.adapter.ImagesAdapter$ImageViewHolder$bind$1", f = "ImagesAdapter.kt", l = {}, m = "invokeSuspend")
public final class LoadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stays null until create sets it to the scope that invoke receives.
    public Object scope;
    public final ImagesAdapter adapter;
    public final String imagePath;
    public final ImagesAdapter.ImageViewHolder holder;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadImageCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadImageCoroutine(ImagesAdapter adapter, String imagePath, ImagesAdapter.ImageViewHolder holder, Continuation<? super LoadImageCoroutine> continuation) {
        // The arity of 2 matches the two arguments of Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.imagePath = imagePath;
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        try {
            // Throws if the value passed in carries a failure. invoke passes Unit, so the work
            // goes on.
            ResultKt.throwOnFailure(obj);
            InputStream inputStream = adapter.assets.open(this.imagePath);
            // If open yielded null, this throws a null-pointer error that names the expression.
            Intrinsics.checkNotNullExpressionValue(inputStream, "assetManager.open(imagePath)");

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // Closed before the check, which throws for an image that can't be decoded.
            inputStream.close();
            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeStream(inputStream)");
            // The bitmap is stored on the holder before the drawable, which is made from it.
            holder.bitmap = bitmap;

            Drawable drawable = new BitmapDrawable(holder.itemView.getResources(), bitmap);
            holder.drawable = drawable;
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Hands the loaded drawable to the view on the main dispatcher
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetDrawableCoroutine(this.holder, null));
            // Returns as soon as the child is launched, without waiting for the drawable to be
            // set.
            return Unit.INSTANCE;

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Adapter, path and holder are copied into the new instance, so each invoke runs on its
        // own instance with its own scope.
        LoadImageCoroutine coroutine = new LoadImageCoroutine(this.adapter, this.imagePath, this.holder, (Continuation) continuation);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
