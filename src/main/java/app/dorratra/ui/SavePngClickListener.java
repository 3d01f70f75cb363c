/*
 * Click handler that saves the editor canvas as a PNG. It draws the sticker view into a bitmap,
 * scales it four times, inserts a MediaStore images row, and writes the bitmap through the uri
 * that insert returns. A successful write records the uri in SaveState.savedUris, shows a toast
 * and any loaded interstitial ad, and calls afterSave. A failed write deletes the row again. The
 * dialog in the holder is dismissed at the end.
 */
package app.dorratra.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.drasavia.dorratra.CreateActivityNew;
import com.drasavia.dorratra.R;
import com.xiaopo.flying.sticker.StickerView;

import java.io.IOException;
import java.io.OutputStream;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import util.ValueHolder;

/**
 * Click handler for the PNG button of the save dialog. It renders the sticker view into a bitmap
 * and writes it to the shared media store.
 */
public final class SavePngClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;
    /**
     * Its value is read at click time, so the holder may be filled after this listener is built.
     */
    public final ValueHolder<AlertDialog> dialogHolder;

    public SavePngClickListener(CreateActivityNew createActivityNew, ValueHolder<AlertDialog> dialogHolder) {
        this.activity = createActivityNew;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        CreateActivityNew createActivityNew = this.activity;
        ValueHolder<AlertDialog> dialogHolder = this.dialogHolder;
        StickerView stickerView = createActivityNew.findViewById(R.id.stickerView);
        // ARGB_8888 keeps transparent areas transparent. A view that has not been laid out has
        // width or height zero, and createBitmap throws for that.
        Bitmap createBitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        // The view draws itself, at its current size, into the off-screen bitmap.
        stickerView.draw(new Canvas(createBitmap));
        // The saved PNG is four times the size of the sticker view
        Bitmap bitmap = Bitmap.createScaledBitmap(createBitmap, createBitmap.getWidth() * 4, createBitmap.getHeight() * 4, false);
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // From API 29 the primary external volume is addressed explicitly; older releases use the
        // legacy external content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Logo_.png");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The stored size is the scaled one. For example, a 300 x 200 view is recorded as 1200 x
        // 800.
        contentValues.put(MediaStore.MediaColumns.WIDTH, Integer.valueOf(bitmap.getWidth()));
        contentValues.put(MediaStore.MediaColumns.HEIGHT, Integer.valueOf(bitmap.getHeight()));

        try {
            Uri insert = createActivityNew.getContentResolver().insert(contentUri, contentValues);
            // insert returns null when the media store refuses the row. That case is raised as an
            // IOException so it reaches the same catch as a write failure.
            if (insert != null) {
                // Java closes the stream before the catch below runs, so the delete sees a closed
                // stream. An IOException from the close itself also reaches that catch.
                try (OutputStream openOutputStream = createActivityNew.getContentResolver().openOutputStream(insert)) {
                    if (openOutputStream != null) {
                        // PNG is lossless, so the quality value has no effect. The URI is recorded
                        // and the callbacks run only after compress succeeds.
                        if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream)) {
                            // JPEG saves add to the same shared list, so SaveActivity shows images
                            // of both kinds.
                            SaveState.savedUris.add(insert);
                            Toast.makeText(createActivityNew, "Data Saved", Toast.LENGTH_LONG).show();
                            // The ad is shown only when the activity holds one, and before
                            // afterSave runs.
                            InterstitialAd interstitialAd = createActivityNew.mInterstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.show(createActivityNew);
                            }
                            createActivityNew.afterSave();
                        } else {
                            throw new IOException("Failed to save Image");
                        }
                    } else {
                        // A null stream is raised as NullPointerException. The catch below deletes
                        // the row and rethrows it; as it is not an IOException, it leaves onClick
                        // and the dialog stays open.
                        throw new NullPointerException();
                    }
                } catch (Exception e) {
                    // The row that got no image is removed again, so no empty entry is left.
                    createActivityNew.getContentResolver().delete(insert, null, null);
                    // e is effectively final, so Java rethrows it with the try block's precise
                    // types. IOExceptions reach the outer catch, and unchecked exceptions leave
                    // onClick.
                    throw e;
                }
            } else {
                throw new IOException("Failed to create Media Store entry");
            }
        } catch (IOException e) {
            // In this case no row is left behind: it was either never made or deleted above.
            e.printStackTrace();
            Toast.makeText(createActivityNew, "Failed to save Image", Toast.LENGTH_LONG).show();
        }

        // The dialog is dismissed after the save attempt, whether it succeeded or ended in a
        // caught IOException.
        Dialog dialog = dialogHolder.value;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
