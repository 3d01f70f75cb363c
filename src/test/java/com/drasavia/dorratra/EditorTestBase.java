/*
 * Sets up each editor test on a fresh activity and gives subclasses the steps a person would take:
 * clicking by id, tapping the first grid image, pressing dialog buttons and writing one-colour
 * PNGs to pick. Every step runs the main looper afterwards, and waitFor polls with the looper
 * running, since images load asynchronously and post their results.
 */
package com.drasavia.dorratra;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.dorratra.ui.SaveState;

/** Starts the editor as Android does and drives it as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTestBase {
    protected CreateActivityNew activity;

    @Before
    public void startEditor() {
        // SaveState is static and outlives each activity, so it is reset before every test;
        // otherwise URIs saved in one test would count in the next.
        SaveState.state = 1;
        SaveState.savedUris.clear();
        activity = Robolectric.buildActivity(CreateActivityNew.class).setup().get();
        // The grid fills asynchronously, so tests start only once its first item is on screen.
        waitFor(() -> grid().getChildCount() > 0);
    }

    protected static void waitFor(BooleanSupplier done) {
        // Up to 200 rounds of 20 ms, about four seconds, each running all pending main-looper work
        // first; a condition still false after that fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected RecyclerView grid() {
        return activity.getRecyclerView();
    }

    /** Opens a grid tab and taps its first image once the images are loaded. */
    protected void tapFirstImage(int tab) {
        click(tab);
        waitFor(() -> grid().getChildCount() > 0 && grid().getAdapter().getItemCount() > 0);
        View first = grid().getChildAt(0);
        // Waits for the first cell's image so the tap has a bitmap to act on; the cell is taken to
        // be an ImageView.
        waitFor(() -> ((android.widget.ImageView) first).getDrawable() != null);
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected StickerView stickerView() {
        return activity.findViewById(R.id.stickerView);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a button of an AlertDialog; its listener runs from the main looper. */
    protected static void press(Dialog dialog, int which) {
        // The editor uses both platform and AppCompat dialogs, whose getButton methods are
        // separate; any other Dialog type fails the cast.
        Button button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A PNG of one colour, readable through the ContentResolver. */
    protected static Uri pngFile(String name, int color) throws Exception {
        // 20 by 10 pixels stored as PNG, which is lossless, so every pixel read back keeps the
        // exact colour.
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
