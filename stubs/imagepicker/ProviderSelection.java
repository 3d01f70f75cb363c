// Stand-in for the image picker library (not served by any registry): the chooser's choice.
package imagepicker;

import constants.PickSource;

public class ProviderSelection {
    public final ImagePickerBuilder builder;

    public ProviderSelection(ImagePickerBuilder builder) {
        this.builder = builder;
    }

    public void pickCamera() {
        builder.provider = PickSource.CAMERA;
        builder.start(builder.requestCode);
    }

    public void pickGallery() {
        builder.provider = PickSource.GALLERY;
        builder.start(builder.requestCode);
    }

    /** Nothing was chosen, so nothing starts. */
    public void cancel() {
    }
}
