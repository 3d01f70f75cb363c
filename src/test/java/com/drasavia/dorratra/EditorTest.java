/*
 * Drives the editor screen through its tabs and dialogs and checks what each choice does to the
 * sticker canvas: template and effect images behind the stickers, logo and shape stickers,
 * textures, colours and fonts on text, gallery picks and their failures, and how text is fitted to
 * its box. Colours are checked by reading pixels from the drawables that end up on the canvas, and
 * grid loading by running the main looper only once the code under test has posted work to it.
 */
package com.drasavia.dorratra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dorratra.ui.TabSelection;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import app.editor.FontAdapter;
import app.editor.ImagesAdapter;

public class EditorTest extends EditorTestBase {
    @Test
    public void editorOpensOnTheBackgroundMenuWithTheTemplatesLoaded() {
        // Expects the background grid to list the three template assets in this order once
        // startEditor has waited for the grid to fill.
        assertEquals(Arrays.asList("templates/template1.png", "templates/template2.png", "templates/template3.png"),
                ((ImagesAdapter) grid().getAdapter()).getImages());
        assertMenus(View.VISIBLE, View.GONE, View.GONE);
    }

    @Test
    public void mainTabsShowOneMenuAndMarkTheChosenTab() {
        // Each tab click shows its own menu and hides the other two; assertSelected also checks
        // that the tab left behind went back to the normal colour.
        click(R.id.load_logos);
        assertMenus(View.GONE, View.VISIBLE, View.GONE);
        assertSelected(activity.getLogoText(), activity.getBackText());
        click(R.id.load_text);
        assertMenus(View.GONE, View.GONE, View.VISIBLE);
        assertSelected(activity.getTextText(), activity.getLogoText());
        click(R.id.load_images);
        assertMenus(View.VISIBLE, View.GONE, View.GONE);
        assertSelected(activity.getBackText(), activity.getTextText());
    }

    @Test
    public void backgroundAndEffectImagesAreShownUnderTheStickers() {
        // The image arrives asynchronously, so the sticker's drawable is polled for rather than
        // read right after the tap; the first image of each grid is expected to have this yellow
        // at its centre.
        tapFirstImage(R.id.load_backgrounds);
        waitFor(() -> CreateActivityNew.imageSticker.getDrawable() != null);
        assertEquals(Color.rgb(250, 200, 40), centre(CreateActivityNew.imageSticker.getDrawable()));
        tapFirstImage(R.id.load_effect);
        waitFor(() -> CreateActivityNew.effectSticker.getDrawable() != null);
        assertEquals(Color.rgb(250, 200, 40), centre(CreateActivityNew.effectSticker.getDrawable()));
    }

    @Test
    public void logosBecomeStickersAndShapesBlackSilhouettes() {
        click(R.id.load_logos);
        tapFirstImage(R.id.art_logos);
        DrawableSticker logo = (DrawableSticker) stickerView().getCurrentSticker();
        assertEquals(Color.rgb(230, 60, 140), centre(logo.getDrawable()));
        // A shape from the second grid must become a new sticker rather than change the logo; its
        // centre must be black and its top-left corner transparent.
        tapFirstImage(R.id.art_shapes);
        DrawableSticker shape = (DrawableSticker) stickerView().getCurrentSticker();
        assertNotSame(logo, shape);
        assertEquals(Color.BLACK, centre(shape.getDrawable()));
        assertEquals(Color.TRANSPARENT, pixel(shape.getDrawable(), 0, 0));
    }

    @Test
    public void textTabsFillTheCurrentTextWithARepeatingImage() {
        TextSticker text = addText("Hi");
        click(R.id.load_text);
        // The texture has to end up as a BitmapShader on the current text's paint.
        tapFirstImage(R.id.text_texture);
        assertTrue(text.paint.getShader() instanceof BitmapShader);
    }

    @Test
    public void gridImagesChangeOnTheMainThreadAndOnlyForTheRowTheyBelongTo() throws Exception {
        TextSticker text = addText("Hi");
        // The adapter is not attached to the grid, so each main-thread step can be run by hand and
        // watched.
        ImagesAdapter adapter = new ImagesAdapter(activity, 3);
        adapter.loadImagesFromAssets("texture");
        // The asset list is read in the background and handed over on the main thread.
        awaitMainThreadTask();
        assertEquals(0, adapter.getItemCount()); // the new list is not announced yet
        waitFor(() -> adapter.getItemCount() == 2);
        ImagesAdapter.ImageViewHolder holder = (ImagesAdapter.ImageViewHolder) adapter.onCreateViewHolder(grid(), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.imageView.performClick(); // before its image is decoded
        // With no bitmap decoded yet, the tap must leave the text's paint without a shader.
        assertNull(text.paint.getShader());
        // Waits until row 0's decoded image is posted, then rebinds the holder to row 1 before
        // that result runs.
        awaitMainThreadTask();
        adapter.onBindViewHolder(holder, 1);
        shadowOf(Looper.getMainLooper()).runOneTask(); // row 0's decode, finished after the rebind
        // The late result for row 0 is not applied because the holder now belongs to row 1, so its
        // image view is still empty.
        assertNull(holder.imageView.getDrawable());
        waitFor(() -> holder.imageView.getDrawable() != null);
        Bitmap second = BitmapFactory.decodeStream(activity.getAssets().open("texture/texture2.png"));
        // The holder ends with row 1's image, the second texture asset, compared by its top-left
        // pixel.
        assertEquals(second.getPixel(0, 0), holder.bitmap.getPixel(0, 0));
    }

    @Test
    public void colourTabsTintTheBackgroundTheImageStickerAndTheText() {
        click(R.id.load_colors);
        // Pressing OK without touching the picker is expected to apply blue; the background gets a
        // SRC_ATOP filter, which leaves transparent pixels transparent.
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        PorterDuffColorFilter blue = new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP);
        assertEquals(blue, CreateActivityNew.imageSticker.getColorFilter());

        click(R.id.load_logos);
        tapFirstImage(R.id.art_logos);
        // art_colors tints the current logo sticker's drawable with the same filter, while
        // text_colors sets the colour of the text paint itself.
        click(R.id.art_colors);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(blue, ((DrawableSticker) stickerView().getCurrentSticker()).getDrawable().getColorFilter());

        TextSticker text = addText("Hi");
        click(R.id.text_colors);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.BLUE, text.paint.getColor());
    }

    @Test
    public void cancelledColourChangesNothing() {
        click(R.id.load_colors);
        // Cancel must leave the background with no colour filter at all.
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(CreateActivityNew.imageSticker.getColorFilter());
    }

    @Test
    public void galleryPicksBecomeTheBackgroundOrANewSticker() throws Exception {
        // The picked PNG is one flat colour, so its centre pixel shows where the picture went: to
        // the background image, or to a new sticker from the art tab.
        pickFromGallery(R.id.load_gallery, Color.GREEN);
        assertEquals(Color.GREEN, centre(CreateActivityNew.imageSticker.getDrawable()));
        click(R.id.load_logos);
        pickFromGallery(R.id.art_gallery, Color.MAGENTA);
        assertEquals(Color.MAGENTA, centre(((DrawableSticker) stickerView().getCurrentSticker()).getDrawable()));
    }

    @Test
    public void cancelledAndFailedPicksSaySo() throws Exception {
        // A cancelled pick must be reported in a toast.
        Intent pick = openGallery(R.id.load_gallery);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
        pick = openGallery(R.id.load_gallery);
        // Result code 64 comes with an extra.error message, which the toast must show as it is.
        shadowOf(activity).receiveResult(pick, 64, new Intent().putExtra("extra.error", "No camera"));
        assertEquals("No camera", ShadowToast.getTextOfLatestToast());
        click(R.id.load_logos);
        pick = openGallery(R.id.art_gallery);
        // File.createTempFile makes an empty file, which cannot be decoded as an image, so no
        // sticker may be added.
        Uri notAnImage = Uri.fromFile(File.createTempFile("notes", ".png"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(notAnImage));
        assertEquals("Failed to load Image", ShadowToast.getTextOfLatestToast());
        assertNull(stickerView().getCurrentSticker());
    }

    @Test
    public void addTextPutsABlueTextStickerFittedToItsBox() {
        // A new text sticker becomes the current one, in blue, with a laid-out height no greater
        // than its box.
        TextSticker text = addText("Hello");
        assertSame(text, stickerView().getCurrentSticker());
        assertEquals("Hello", text.text);
        assertEquals(Color.BLUE, text.paint.getColor());
        assertTrue(text.layout.getHeight() <= text.bounds.height());
    }

    @Test
    public void textTooLongForItsBoxIsShrunkThenCutWithAnEllipsis() {
        // Twenty repeats of 38 characters give 760, too many for the box even at the smallest
        // size.
        String words = "many words that cannot fit in the box ".repeat(20);
        TextSticker text = addText(words);
        // The size first drops to minTextSize, and only then is the text cut and ended with an
        // ellipsis, so what remains is a prefix of what was typed and the layout still fits the
        // box.
        assertEquals(text.minTextSize, text.paint.getTextSize(), 0f);
        assertTrue(text.text.endsWith("\u2026"));
        assertTrue(words.startsWith(text.text.substring(0, text.text.length() - 1)));
        assertTrue(text.layout.getHeight() <= text.bounds.height());
    }

    @Test
    public void emptyTextAddsNothingAndCancelClosesTheDialog() {
        // Empty text gives no sticker; the dialog is then opened again to check that Cancel closes
        // it and still adds nothing.
        assertNull(addText(""));
        click(R.id.text_ad);
        Dialog dialog = latestDialog();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(stickerView().getCurrentSticker());
    }

    @Test
    public void fontsTabListsTheFontFilesAndSetsTheTappedOne() {
        TextSticker text = addText("Hi");
        click(R.id.text_fonts);
        waitFor(() -> grid().getChildCount() == 2);
        assertTrue(grid().getAdapter() instanceof FontAdapter);
        // Two font rows are expected; tapping the second must put its typeface on the fill, stroke
        // and shadow paints alike, so that all three layers of the text match.
        TextView row = (TextView) grid().getChildAt(1);
        row.performClick();
        assertSame(row.getTypeface(), text.paint.getTypeface());
        assertSame(row.getTypeface(), text.strokePaint.getTypeface());
        assertSame(row.getTypeface(), text.shadowPaint.getTypeface());
    }

    /** Waits, without running it, until a background step has posted its work to the main thread. */
    private static void awaitMainThreadTask() throws InterruptedException {
        // Gives up without failing after 200 rounds of 10 ms, about two seconds, so a task that
        // never comes shows up in the caller's next assertion.
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
    }

    private void assertMenus(int background, int art, int text) {
        assertEquals(background, activity.templateMenu.getVisibility());
        assertEquals(art, activity.artMenu.getVisibility());
        assertEquals(text, activity.textMenu.getVisibility());
    }

    private static void assertSelected(TextView chosen, TextView other) {
        // Both tab backgrounds must be ColorDrawables; any other background fails with
        // ClassCastException rather than an assertion message.
        assertEquals(TabSelection.SELECTED_BACKGROUND, ((ColorDrawable) chosen.getBackground()).getColor());
        assertEquals(TabSelection.NORMAL_BACKGROUND, ((ColorDrawable) other.getBackground()).getColor());
    }

    /** Types into the add-text dialog and presses OK; returns the text sticker added, if any. */
    private TextSticker addText(String typed) {
        click(R.id.load_text);
        click(R.id.text_ad);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(typed);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // The current sticker is read after OK; if nothing was added it is whatever was current
        // before, and null comes back only when that is not a text sticker.
        return stickerView().getCurrentSticker() instanceof TextSticker ? (TextSticker) stickerView().getCurrentSticker() : null;
    }

    private Intent openGallery(int tab) {
        click(tab);
        Dialog chooser = latestDialog();
        // Choosing the gallery entry must close the chooser and start a GET_CONTENT request;
        // peeking leaves the intent in place so receiveResult can answer it.
        chooser.findViewById(R.id.lytGalleryPick).performClick();
        assertFalse(chooser.isShowing());
        Intent pick = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        return pick;
    }

    private void pickFromGallery(int tab, int color) throws Exception {
        Intent pick = openGallery(tab);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(pngFile("picked", color)));
    }

    private static int centre(Drawable drawable) {
        // Uses integer halves: for a 20 by 10 drawable the centre is (10, 5).
        return pixel(drawable, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
    }

    private static int pixel(Drawable drawable, int x, int y) {
        // A plain bitmap with no filter is read directly, with coordinates scaled from the
        // intrinsic size to the bitmap size: on a drawable 40 wide over a 20-pixel bitmap, x = 10
        // reads column 5.
        if (drawable instanceof BitmapDrawable && drawable.getColorFilter() == null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap.getPixel(x * bitmap.getWidth() / drawable.getIntrinsicWidth(), y * bitmap.getHeight() / drawable.getIntrinsicHeight());
        }
        // Other drawables, and those with a colour filter, are drawn at their intrinsic size so
        // that the filter or shape is applied before the pixel is read.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }
}
