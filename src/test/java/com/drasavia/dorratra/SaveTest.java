/*
 * Checks saving from the editor and the screen that lists saved images: both PNG and JPEG saves
 * record a URI and open that screen, No saves nothing, a listed image can be shown and shared, and
 * back asks before leaving. SaveState's static list of URIs carries the saved files from the
 * editor to the saved-images screen.
 */
package com.drasavia.dorratra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.dorratra.ui.SaveState;

public class SaveTest extends EditorTestBase {
    @Test
    public void saveWritesThePictureFourTimesLargerAndOpensTheSavedImages() throws Exception {
        // Saves once per format, each time through a new dialog; getNextStartedActivity removes
        // the intent it returns, so the second pass sees its own start.
        for (int button : new int[] {R.id.png_button, R.id.jpeg_button}) {
            click(R.id.load_save);
            Dialog dialog = latestDialog();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertEquals("Data Saved", ShadowToast.getTextOfLatestToast());
            assertEquals(SaveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Two saves leave two URIs, and the first file must be four times the sticker view's width
        // and height.
        assertEquals(2, SaveState.savedUris.size());
        Bitmap saved = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(SaveState.savedUris.get(0)));
        assertEquals(stickerView().getWidth() * 4, saved.getWidth());
        assertEquals(stickerView().getHeight() * 4, saved.getHeight());
    }

    @Test
    public void noClosesTheSaveDialogWithoutSaving() {
        click(R.id.load_save);
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.no_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SaveState.savedUris.isEmpty());
    }

    @Test
    public void savedImagesAreListedShownAndShared() throws Exception {
        Uri red = pngFile("red", Color.RED);
        // Put straight into SaveState so the screen has two images without going through the
        // editor.
        SaveState.savedUris.add(red);
        SaveState.savedUris.add(pngFile("green", Color.GREEN));
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class).setup().get();
        LinearLayout list = save.findViewById(R.id.saved_images);
        assertEquals(2, list.getChildCount());
        // Tapping the first row selects index 0 and shows its picture, checked here from a pixel
        // inside the red PNG.
        list.getChildAt(0).performClick();
        assertEquals(0, save.selectedIndex);
        ImageView shown = save.findViewById(R.id.imageShare);
        assertEquals(Color.RED, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(5, 5));
        save.findViewById(R.id.share_button).performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND intent whose stream is the selected
        // image's URI.
        Intent send = shadowOf(save).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(red, send.getParcelableExtra(Intent.EXTRA_STREAM));
        save.findViewById(R.id.back_button).performClick();
        assertTrue(save.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back is pressed only once the activity's interstitial ad field has been set.
        waitFor(() -> activity.mInterstitialAd != null);
        activity.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(ask).getMessage().toString());
        // No keeps the activity open; a second back followed by Yes finishes it.
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
