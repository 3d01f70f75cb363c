/*
 * An Android editor screen where the user builds an image from templates, backgrounds, art and
 * text, then saves it. onCreate binds the tab and menu views to click listeners and fills a
 * four-column grid with images from the "templates" asset folder. It also loads a banner ad and
 * requests the first interstitial ad. Images picked through showImageChooser come back in
 * onActivityResult, where SaveState.state decides whether the image fills the imageSticker view or
 * becomes a new sticker on the StickerView. Back presses open a confirmation dialog, and
 * onExitConfirmed then runs the default back handling, shows any loaded interstitial and requests
 * the next one.
 */
package com.drasavia.dorratra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;

import androidx.appcompat.app.AppCompatActivity;
import palette.PaletteRenderer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.IndexedClickListener;

import app.editor.ImagesAdapter;

import colorpicker.ColorPickerBuilder;
import app.colorpicker.ColorSelectListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import constants.PickSource;

import imagepicker.ImagePickerBuilder;
import imagepicker.ProviderSelection;

import palette.ColorPalette;

import pickerdialog.CameraPickClickListener;
import pickerdialog.DialogCloseListener;
import pickerdialog.GalleryPickClickListener;
import pickerdialog.ProviderCancelListener;
import pickerdialog.ProviderDialogListener;

import sliders.AlphaBar;
import sliders.LightnessBar;

import tools.TextColorsClickListener;

import app.dorratra.ui.ActionClickListener;
import app.dorratra.ui.ActivityHolder;
import app.dorratra.ui.AddTextClickListener;
import app.dorratra.ui.BackClickListener;
import app.dorratra.ui.BackgroundsClickListener;
import app.dorratra.ui.CancelClickListener;
import app.dorratra.ui.CategoryClickListener;
import app.dorratra.ui.ClearConfirmClickListener;
import app.dorratra.ui.CreateTabClickListener;
import app.dorratra.ui.GradientClickListener;
import app.dorratra.ui.TextGradientClickListener;
import app.dorratra.ui.MultiActionClickListener;
import app.dorratra.ui.NoOpCallback;
import app.dorratra.ui.NoOpDialogListener;
import app.dorratra.ui.PanelClickListener;
import app.dorratra.ui.SaveDialogListener;
import app.dorratra.ui.SaveState;
import app.dorratra.ui.TabClickListener;
import app.dorratra.ui.TextureClickListener;
import app.dorratra.ui.TextTextureClickListener;

/**
 * Every view field is filled in onCreate and is null before it runs, so listeners and helpers that
 * read these fields must run after onCreate.
 */
public final class CreateActivityNew extends AppCompatActivity {
    public TextView backText;
    public TextView logoText;
    public TextView textText;
    public TextView effectText;
    public TextView saveText;
    public HorizontalScrollView templateMenu;
    public HorizontalScrollView textMenu;
    public HorizontalScrollView artMenu;
    public TextView templateBgText;
    public TextView backgroundBgText;
    public TextView gradientBgText;
    public TextView colorsBgText;
    public TextView textureBgText;
    public TextView galleryBgText;
    public TextView logoArtText;
    public TextView shapeArtText;
    public TextView itemsArtText;
    public TextView colorsArtText;
    public TextView galleryArtText;
    public TextView textAdText;
    public TextView textFontText;
    public TextView textColorsText;
    public TextView textGradientText;
    public TextView textTextureText;
    public TextView textPatterns;
    public RecyclerView recyclerView;
    public AdView mAdView;
    public InterstitialAd mInterstitialAd;
    /**
     * These three views are static, so they belong to the class, not to one instance: each
     * onCreate overwrites them with the newest instance's views, and they keep pointing at those
     * views after that activity is gone.
     */
    public static ImageView imageSticker;
    public static ImageView effectSticker;
    public static StickerView stickerView;

    /**
     * Gives other classes the StickerView from the latest onCreate; it returns null if no instance
     * has been created yet.
     */
    public static final class StickerViewHolder {

        public static StickerView get() {
            return stickerView;
        }
    }

    /**
     * The default back handling runs first, and the interstitial is shown only if a load has
     * already succeeded. The closing loadInterstitialAd call asks for a fresh ad, so a later exit
     * has one ready. While no load has finished, mInterstitialAd is null and only the new request
     * is made.
     */
    public static void onExitConfirmed(CreateActivityNew activity) {
        activity.callSuperOnBackPressed();
        if (activity.mInterstitialAd != null) {
            activity.mInterstitialAd.show(activity);
        }
        activity.loadInterstitialAd();
    }

    /**
     * Loading is asynchronous, so mInterstitialAd changes only when a callback fires. A failed
     * load sets it back to null, which makes onExitConfirmed skip showing an ad.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            // A null intent gives a null uri. In case 2 that leads to an exception, which the
            // catch below turns into the failure toast.
            Uri uri = intent != null ? intent.getData() : null;
            try {
                // State 1 puts the picked image into the imageSticker view, and state 2 decodes it
                // and adds it as a new movable sticker. Any other state returns at once, so there
                // is no redraw and no toast.
                switch (SaveState.state) {
                    case 1:
                        ((ImageView) findViewById(R.id.imageSticker)).setImageURI(uri);
                        break;
                    case 2:
                        InputStream stream = getContentResolver().openInputStream(uri);
                        // createFromStream returns null when the bytes cannot be decoded. The
                        // stream is closed before the null check, and the check then throws, which
                        // lands in the catch.
                        Drawable drawable = Drawable.createFromStream(stream, uri.toString());
                        stream.close();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(drawable);
                        DrawableSticker drawableSticker = new DrawableSticker(drawable);
                        ((StickerView) findViewById(R.id.stickerView)).addSticker(drawableSticker);
                        break;
                    default:
                        return;
                }
                ((StickerView) findViewById(R.id.stickerView)).invalidate();
            } catch (Exception ignored) {
                // A single message covers every failure, whether the uri cannot be opened, cannot
                // be decoded or is null.
                Toast.makeText(this, "Failed to load Image", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == 64) {
            // Result code 64 carries the picker's error message in "extra.error"
            String error = intent != null ? intent.getStringExtra("extra.error") : null;
            Toast.makeText(this, error == null ? "Unknown Error!" : error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_activity_new);

        // Each lookup is cast at once, so the layout must hold these ids with matching view types
        // or onCreate throws a ClassCastException. The getters below read these fields, so each
        // assignment must come before the listener line that uses it.
        View findViewById = findViewById(R.id.load_images);
        backText = (TextView) findViewById;

        View findViewById2 = findViewById(R.id.load_logos);
        logoText = (TextView) findViewById2;

        View findViewById3 = findViewById(R.id.load_text);
        textText = (TextView) findViewById3;

        View findViewById4 = findViewById(R.id.load_effect);
        effectText = (TextView) findViewById4;

        View findViewById5 = findViewById(R.id.load_save);
        saveText = (TextView) findViewById5;

        View findViewById6 = findViewById(R.id.template_menu);
        templateMenu = ((HorizontalScrollView) findViewById6);

        View findViewById7 = findViewById(R.id.art_menu);
        artMenu = ((HorizontalScrollView) findViewById7);

        View findViewById8 = findViewById(R.id.text_menu);
        textMenu = ((HorizontalScrollView) findViewById8);

        // Several listener classes are shared by two buttons and told apart only by an integer:
        // CreateTabClickListener gets 0 here and 1 on the textures button. The same pattern holds
        // for TabClickListener, PanelClickListener, CategoryClickListener and SaveDialogListener.
        getBackText().setOnClickListener(new CreateTabClickListener(this, 0));
        getLogoText().setOnClickListener(new TabClickListener(this, 0));
        getTextText().setOnClickListener(new PanelClickListener(this, 0));
        getEffectText().setOnClickListener(new CategoryClickListener(this, 0));
        getSaveText().setOnClickListener(new SaveDialogListener(this, 0));

        View findViewById9 = findViewById(R.id.load_templates);
        templateBgText = (TextView) findViewById9;

        // MultiActionClickListener takes its integer first: 0 here and 1 on the art colors button.
        getTemplateBgText().setOnClickListener(
                new MultiActionClickListener(0, this)
        );

        View findViewById10 = findViewById(R.id.load_backgrounds);
        backgroundBgText = (TextView) findViewById10;

        getBackgroundBgText().setOnClickListener(
                new BackgroundsClickListener(this)
        );

        View findViewById11 = findViewById(R.id.load_gradients);
        gradientBgText = (TextView) findViewById11;

        getGradientBgText().setOnClickListener(
                new GradientClickListener(this)
        );

        View findViewById12 = findViewById(R.id.load_colors);
        colorsBgText = (TextView) findViewById12;

        getColorsBgText().setOnClickListener(
                new ActionClickListener(0, this)
        );

        View findViewById13 = findViewById(R.id.load_textures);
        textureBgText = (TextView) findViewById13;

        getTextureBgText().setOnClickListener(
                new CreateTabClickListener(this, 1)
        );

        View findViewById14 = findViewById(R.id.load_gallery);
        galleryBgText = (TextView) findViewById14;

        getGalleryBgText().setOnClickListener(
                new TabClickListener(this, 1)
        );

        View findViewById15 = findViewById(R.id.art_logos);
        logoArtText = (TextView) findViewById15;

        getLogoArtText().setOnClickListener(
                new PanelClickListener(this, 1)
        );

        View findViewById16 = findViewById(R.id.art_shapes);
        shapeArtText = (TextView) findViewById16;

        getShapeArtText().setOnClickListener(
                new CategoryClickListener(this, 1)
        );

        View findViewById17 = findViewById(R.id.art_items);
        itemsArtText = (TextView) findViewById17;

        getItemsArtText().setOnClickListener(
                new SaveDialogListener(this, 1)
        );

        View findViewById18 = findViewById(R.id.art_colors);
        colorsArtText = (TextView) findViewById18;

        getColorsArtText().setOnClickListener(
                new MultiActionClickListener(1, this)
        );

        View findViewById19 = findViewById(R.id.art_gallery);
        galleryArtText = (TextView) findViewById19;

        getGalleryArtText().setOnClickListener(
                new BackClickListener(this)
        );

        View findViewById20 = findViewById(R.id.text_ad);
        textAdText = (TextView) findViewById20;

        getTextAdText().setOnClickListener(
                new AddTextClickListener(this)
        );

        View findViewById21 = findViewById(R.id.text_fonts);
        textFontText = (TextView) findViewById21;

        // IndexedClickListener also takes its index before the activity.
        getTextFontText().setOnClickListener(
                new IndexedClickListener(1, this)
        );

        View findViewById22 = findViewById(R.id.text_colors);
        textColorsText = (TextView) findViewById22;

        getTextColorsText().setOnClickListener(
                new TextColorsClickListener(this)
        );

        View findViewById23 = findViewById(R.id.text_gradient);
        textGradientText = (TextView) findViewById23;

        getTextGradientText().setOnClickListener(
                new TextGradientClickListener(this)
        );

        View findViewById24 = findViewById(R.id.text_texture);
        textTextureText = (TextView) findViewById24;

        getTextTextureText().setOnClickListener(
                new TextTextureClickListener(this)
        );

        View findViewById25 = findViewById(R.id.text_patterns);
        textPatterns = (TextView) findViewById25;

        getTextPatterns().setOnClickListener(
                new TextureClickListener(this)
        );

        View findViewById26 = findViewById(R.id.main_recyclerview);
        recyclerView = (RecyclerView) findViewById26;

        // Four items per row, so, for example, nine loaded images fill three rows with one item on
        // the last.
        getRecyclerView().setLayoutManager(new GridLayoutManager(this, 4));

        View findViewById27 = findViewById(R.id.imageSticker);
        imageSticker = ((ImageView) findViewById27);

        View findViewById28 = findViewById(R.id.effectSticker);
        effectSticker = ((ImageView) findViewById28);

        View findViewById29 = findViewById(R.id.stickerView);
        stickerView = ((StickerView) findViewById29);

        getRecyclerView().setAdapter(null);
        // An ImagesAdapter created with argument 1 is attached first and then filled from the
        // "templates" asset folder, so the grid opens on templates.
        ImagesAdapter imagesAdapter = new ImagesAdapter(this, 1);
        getRecyclerView().setAdapter(imagesAdapter);
        imagesAdapter.loadImagesFromAssets("templates");

        View findViewById30 = findViewById(R.id.adView);
        // The banner is requested once per onCreate. The interstitial is requested here as well,
        // so it has the whole session to load before the user exits.
        mAdView = ((AdView) findViewById30);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        loadInterstitialAd();
    }

    public final TextView getBackText() {
        return backText;
    }

    public final TextView getBackgroundBgText() {
        return backgroundBgText;
    }

    public final TextView getColorsArtText() {
        return colorsArtText;
    }

    public final TextView getColorsBgText() {
        return colorsBgText;
    }

    public final TextView getEffectText() {
        return effectText;
    }

    public final TextView getGalleryArtText() {
        return galleryArtText;
    }

    public final TextView getGalleryBgText() {
        return galleryBgText;
    }

    public final TextView getGradientBgText() {
        return gradientBgText;
    }

    public final TextView getItemsArtText() {
        return itemsArtText;
    }

    public final TextView getLogoArtText() {
        return logoArtText;
    }

    public final TextView getLogoText() {
        return logoText;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final TextView getSaveText() {
        return saveText;
    }

    public final TextView getShapeArtText() {
        return shapeArtText;
    }

    public final TextView getTemplateBgText() {
        return templateBgText;
    }

    public final TextView getTextAdText() {
        return textAdText;
    }

    public final TextView getTextColorsText() {
        return textColorsText;
    }

    public final TextView getTextFontText() {
        return textFontText;
    }

    public final TextView getTextGradientText() {
        return textGradientText;
    }

    public final TextView getTextPatterns() {
        return textPatterns;
    }

    public final TextView getTextText() {
        return textText;
    }

    public final TextView getTextTextureText() {
        return textTextureText;
    }

    public final TextView getTextureBgText() {
        return textureBgText;
    }

    @Override
    public final void onBackPressed() {
        // The default back behaviour is not run here. setCancelable(false) stops the back key or
        // an outside tap from dismissing the dialog, so the user must pick Yes, handled by
        // ClearConfirmClickListener, or No.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure you want to exit?").setCancelable(false)
                .setPositiveButton("Yes", new ClearConfirmClickListener(this)).setNegativeButton("No", new CancelClickListener());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Builds a color-wheel dialog whose OK button passes the chosen color to ColorSelectListener
     * together with an ActivityHolder for this activity, while cancel does nothing. The palette
     * and both sliders start on the same preset color. The lightness slider is added to the
     * container before the alpha slider, so it appears above it.
     */
    public final void showColorPicker() {
        ColorPickerBuilder colorPicker = new ColorPickerBuilder(this);
        colorPicker.dialogBuilder.setTitle("Choose color");
        Integer color = Color.BLUE;
        Integer[] array = colorPicker.initialColors;
        Integer num = 0;
        // Only slot 0 is set here; the other slots keep whatever ColorPickerBuilder put in them.
        array[0] = color;

        ColorPalette colorPalette = colorPicker.palette;
        colorPalette.setRenderer(PaletteRenderer.forWheelType(1));
        colorPalette.setDensity(12);
        NoOpCallback callback = new NoOpCallback();
        colorPalette.listeners.add(callback);
        ActivityHolder activityHolder = new ActivityHolder(this);
        ColorSelectListener colorSelectListener = new ColorSelectListener(colorPicker, activityHolder);
        androidx.appcompat.app.AlertDialog.Builder builder = colorPicker.dialogBuilder;
        builder.setPositiveButton("ok", colorSelectListener);

        NoOpDialogListener noOpDialogListener = new NoOpDialogListener();
        builder.setNegativeButton("cancel", noOpDialogListener);

        Integer[] presets = colorPicker.initialColors;

        // The selected preset is half the count of leading non-null presets
        int initialColorPosition = num;
        // With only presets[0] set, the loop runs once with e = 0 and gives (0 + 1) / 2 = 0, so
        // the position is 0 and the color is blue. With three leading presets, the last pass has e
        // = 2 and gives 3 / 2 = 1. If presets[0] is null, the loop never runs and the position
        // stays 0.
        for (int e = 0; e < presets.length && presets[e] != null; e++) {
            initialColorPosition = (e + 1) / 2;

        }
        colorPalette.paletteColors = presets;
        colorPalette.colorSelection = initialColorPosition;

        // An empty slot at the chosen position falls back to -1 as the starting color.
        Integer paletteColor = presets[initialColorPosition];
        if (paletteColor != null) {
            num = paletteColor;
        } else {
            num = -1;
        }

        colorPalette.setInitialColor(num, true);

        colorPalette.setShowBorder(true);

        Context colorLightnessContext = builder.getContext();
        int resourceId = R.dimen.default_slider_height;

        // The width matches the parent, and the height comes from the default_slider_height
        // dimension converted to pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ColorPickerBuilder.getDimensionPx(colorLightnessContext, resourceId));

        LightnessBar colorLightnessSlider = new LightnessBar(colorLightnessContext);
        colorLightnessSlider.setLayoutParams(layoutParams);
        colorPicker.lightnessSlider = colorLightnessSlider;

        // Each slider is added to the dialog's container and also registered with the palette, so
        // moving it and picking on the wheel stay linked.
        colorPicker.container.addView(colorPicker.lightnessSlider);
        colorPalette.setLightnessSlider(colorPicker.lightnessSlider);

        LightnessBar colorLightnessSlider2 = colorPicker.lightnessSlider;

        // The same position is computed again, so the lightness slider starts on the same preset
        // color as the palette; with only slot 0 filled, it reads presets[0].
        Integer initialColor = 0;
        for (int f = 0;
             f < presets.length && presets[f] != null;
             f++) {
            initialColor = (f + 1) / 2;
        }

        if (initialColor != null) {
            num = presets[initialColor];
        } else {
            num = -1;
        }
        colorLightnessSlider2.setColor(num);
        colorPicker.lightnessSlider.setShowBorder(true);

        LinearLayout.LayoutParams alphaLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ColorPickerBuilder.getDimensionPx(colorLightnessContext, R.dimen.default_slider_height));
        AlphaBar alphaSlider = new AlphaBar(colorLightnessContext);

        alphaSlider.setLayoutParams(alphaLayoutParams);

        colorPicker.alphaSlider = alphaSlider;
        colorPicker.container.addView(colorPicker.alphaSlider);
        colorPalette.setAlphaSlider(colorPicker.alphaSlider);
        AlphaBar pickerAlphaSlider = colorPicker.alphaSlider;

        // The alpha slider repeats that calculation and starts on the same preset color.
        Integer alphaColorPosition = 0;
        for (int i = 0;
             i < presets.length && presets[i] != null;
             i++) {
            alphaColorPosition = (i + 1) / 2;

        }

        if (alphaColorPosition != null) {
            num = presets[alphaColorPosition];
        } else {
            num = -1;
        }
        pickerAlphaSlider.setColor(num.intValue());
        colorPicker.alphaSlider.setShowBorder(true);

        // The dialog is created only after both sliders are in the container, so they appear when
        // it is first shown.
        builder.create().show();
    }

    public final void showImageChooser() {
        // The picker is set to crop, to a maxSize of 1024 * 1024 = 1,048,576 and to a limit of
        // 1080 by 1080. The provider is not set here, so whether the chooser dialog appears
        // depends on ImagePickerBuilder's default.
        ImagePickerBuilder pickSetup = new ImagePickerBuilder(this);
        pickSetup.crop = true;
        pickSetup.maxSize = 1024 * 1024L;
        pickSetup.maxWidth = 1080;
        pickSetup.maxHeight = 1080;
        boolean showChooser = pickSetup.provider == PickSource.BOTH;
        if (showChooser) {
            ProviderSelection listener = new ProviderSelection(pickSetup);
            Activity context = pickSetup.activity;
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_app, null);
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);

            dialogBuilder.setTitle(dialogBuilder.getContext().getText(R.string.title_choose_image_provider));
            dialogBuilder.setView(dialogView);
            ProviderDialogListener providerListener = new ProviderDialogListener(listener);
            // Cancelling by back key or outside tap goes through ProviderDialogListener, and the
            // Cancel button goes through ProviderCancelListener. Both are given the same
            // ProviderSelection, and DialogCloseListener handles every dismissal.
            dialogBuilder.setOnCancelListener(providerListener);

            ProviderCancelListener cancelListener = new ProviderCancelListener(listener);
            dialogBuilder.setNegativeButton(dialogBuilder.getContext().getText(R.string.action_cancel), cancelListener);

            DialogCloseListener closeListener = new DialogCloseListener();
            dialogBuilder.setOnDismissListener(closeListener);

            androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
            dialog.show();
            // The camera and gallery rows get their listeners after show(). Each listener receives
            // both the selection and the dialog instance.
            dialogView.findViewById(R.id.lytCameraPick).setOnClickListener(new CameraPickClickListener(listener, dialog));
            dialogView.findViewById(R.id.lytGalleryPick).setOnClickListener(new GalleryPickClickListener(listener, dialog));
            return;
        }
        // The picked image comes back through onActivityResult
        pickSetup.start(2404);
    }

    // After a save, the saved images are shown on their own screen
    public final void afterSave() {
        // This activity is not finished here, so it stays on the back stack under SaveActivity.
        startActivity(new Intent(this, SaveActivity.class));
    }

    // Runs the default back handling without showing the exit dialog again
    private void callSuperOnBackPressed() {
        // super.onBackPressed can only be called from inside this class, so the static
        // onExitConfirmed reaches it through this private helper.
        super.onBackPressed();
    }
}
