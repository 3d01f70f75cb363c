/*
 * Click handler that saves the editor canvas as a JPEG. It draws the sticker view into a bitmap,
 * scales it four times, inserts a row into the MediaStore images collection, and writes the
 * compressed image through the returned uri. On success the uri joins SaveState.savedUris, a toast
 * and any loaded interstitial ad are shown, and the activity's afterSave runs. On a write failure
 * the row is deleted again. The dialog taken from the holder is dismissed at the end.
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

/**
 * Saves the sticker view as a JPEG through MediaStore, then closes the dialog held in value.
 */
public final class SaveJpegClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;
    /**
     * The holder is read at click time, not here, so it may be filled after this listener is
     * built.
     */
    public final util.ValueHolder<AlertDialog> dialog;

    public SaveJpegClickListener(CreateActivityNew activity, util.ValueHolder<AlertDialog> dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Render the sticker view into a bitmap and upscale it four times
        StickerView stickerView = this.activity.findViewById(R.id.stickerView);
        // A view with zero width or height makes createBitmap throw IllegalArgumentException.
        Bitmap createBitmap = Bitmap.createBitmap(
            stickerView.getWidth(), 
            stickerView.getHeight(), 
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        stickerView.draw(canvas);
        // A 270x480 view becomes 1080x1920 and uses 16 times the memory. With filtering off, the
        // copy keeps hard pixel edges.
        Bitmap finalBitmap = Bitmap.createScaledBitmap(createBitmap, createBitmap.getWidth() * 4, createBitmap.getHeight() * 4, false);

        // VOLUME_EXTERNAL_PRIMARY exists only from API 29, so older devices use
        // EXTERNAL_CONTENT_URI.
        boolean isQPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        Uri collection = null;
        if (isQPlus) {
            collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        ContentValues contentValues = new ContentValues();
        // Every save uses the same display name.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Logo_.jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.WIDTH, Integer.valueOf(finalBitmap.getWidth()));
        contentValues.put(MediaStore.MediaColumns.HEIGHT, Integer.valueOf(finalBitmap.getHeight()));

        try {
            Uri savedImageUri = this.activity.getContentResolver().insert(collection, contentValues);
            // If insert returns null, an IOException is thrown and caught below. There is then a
            // failure toast and no afterSave, and the dialog is still dismissed.
            if (savedImageUri == null) {
                throw new IOException("Failed to create Media Store entry");
            }
            OutputStream openOutputStream = this.activity.getContentResolver().openOutputStream(savedImageUri);

            // The stream is closed afterwards, with the failure attached if one occurred
            try {
                Boolean success;
                if (openOutputStream != null) {
                    // JPEG stores no alpha channel, so the transparency kept by ARGB_8888 does not
                    // carry into the file. 100 is the top of the 0 to 100 quality scale.
                    success = finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                } else {
                    success = null;
                }
                // A null stream leaves success null, so checkNotNull throws NullPointerException.
                // The catch below deletes the row and rethrows it, and because it is not an
                // IOException the dialog stays open.
                kotlin.jvm.internal.Intrinsics.checkNotNull(success);
                // A false result from compress is also turned into an IOException.
                if (!success) {
                    throw new IOException("Failed to save Image");
                }
                // The uri is recorded only after the image has been written successfully.
                SaveState.savedUris.add(savedImageUri);
                Toast.makeText(this.activity, "Data Saved", Toast.LENGTH_LONG).show();
                // The ad is shown only when the activity holds one, and before afterSave runs.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = this.activity.mInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                }
                // By now savedUris already holds the new uri, which SaveActivity reads to build
                // its list.
                this.activity.afterSave();
            } catch (Throwable error) {
                // closeFinally skips a null stream and closes any other. A failure from closing is
                // added to error as a suppressed exception.
                kotlin.io.CloseableKt.closeFinally(openOutputStream, error);
                // The row that got no image is removed again, so no empty entry is left.
                this.activity.getContentResolver().delete(savedImageUri, null, null);
                // error is effectively final, so Java rethrows it with the precise types of the
                // try block. IOExceptions go to the outer catch, and unchecked ones leave onClick.
                throw error;
            }
            // Closing with no cause lets a failure from close reach the outer catch, after the
            // success toast and afterSave have already run.
            kotlin.io.CloseableKt.closeFinally(openOutputStream, (Throwable) null);
        } catch (IOException ex) {
            ex.printStackTrace();
            Toast.makeText(this.activity, "Failed to save Image", Toast.LENGTH_LONG).show();
        }
        // Runs after a success or a caught IOException. Any other exception escapes before
        // reaching this point.
        Dialog dialog = this.dialog.value;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
