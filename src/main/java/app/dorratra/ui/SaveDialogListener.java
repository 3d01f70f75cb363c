/*
 * Two-way click handler for the creation activity: action 0 selects main tab 5 and shows a save
 * dialog built from R.layout.save_layout, any other action selects art tab 3 and loads the "items"
 * assets into the shared RecyclerView. In the dialog, the JPEG, PNG and no buttons each get a
 * listener sharing one ValueHolder, which receives the dialog only after all three listeners
 * exist.
 */
package app.dorratra.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.drasavia.dorratra.CreateActivityNew;
import com.drasavia.dorratra.R;

import app.editor.ImagesAdapter;
import util.ValueHolder;

public final class SaveDialogListener implements View.OnClickListener {
    public final int action;
    public final CreateActivityNew activity;

    public SaveDialogListener(CreateActivityNew createActivityNew, int action) {
        this.action = action;
        this.activity = createActivityNew;
    }

    @Override
    public final void onClick(View view) {
        CreateActivityNew createActivityNew = this.activity;
        if (this.action == 0) {
            TabSelection.selectMainTab(createActivityNew.getBackText(), createActivityNew.getLogoText(), createActivityNew.getTextText(), createActivityNew.getEffectText(), createActivityNew.getSaveText(), 5);
            // Filled in once the dialog is created, so the buttons can dismiss it
            ValueHolder<AlertDialog> dialogHolder = new ValueHolder<>();
            View inflate = LayoutInflater.from(createActivityNew).inflate(R.layout.save_layout, null);
            Button button = inflate.findViewById(R.id.jpeg_button);
            // These listeners are built while dialogHolder.value is still empty, so they can reach
            // the dialog only by reading the holder when clicked, not when constructed.
            SaveJpegClickListener jpegSaveListener = new SaveJpegClickListener(createActivityNew, dialogHolder);
            button.setOnClickListener(jpegSaveListener);
            inflate.findViewById(R.id.png_button).setOnClickListener(new SavePngClickListener(createActivityNew, dialogHolder));
            inflate.findViewById(R.id.no_button).setOnClickListener(new ActionClickListener(1, dialogHolder));
            AlertDialog.Builder builder = new AlertDialog.Builder(createActivityNew);
            builder.setView(inflate);
            AlertDialog create = builder.create();
            dialogHolder.value = create;
            // The holder is assigned before this check, so if create() returned null the holder
            // stays null and show is skipped.
            if (create != null) {
                create.show();
            }
        } else {
            TabSelection.selectArtTab(createActivityNew.getLogoArtText(), createActivityNew.getShapeArtText(), createActivityNew.getItemsArtText(), createActivityNew.getColorsArtText(), createActivityNew.getGalleryArtText(), 3);
            ImagesAdapter imagesAdapter = new ImagesAdapter(createActivityNew, 2);
            createActivityNew.getRecyclerView().setAdapter(imagesAdapter);
            imagesAdapter.loadImagesFromAssets("items");
        }
    }
}
