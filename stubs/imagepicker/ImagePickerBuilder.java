// Stand-in for the image picker library (not served by any registry): starts the pick.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import constants.PickSource;

public class ImagePickerBuilder {
    public Activity activity;
    // crop and the max fields are kept, not applied: the result is what the system app returns.
    public boolean crop;
    public long maxSize;
    public int maxWidth;
    public int maxHeight;
    public PickSource provider = PickSource.BOTH;
    public int requestCode = 2404;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Starts the intent for provider; BOTH offers the gallery with the camera in a chooser. */
    public void start(int requestCode) {
        this.requestCode = requestCode;
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent intent;
        if (provider == PickSource.CAMERA) {
            intent = camera;
        } else if (provider == PickSource.GALLERY) {
            intent = gallery;
        } else {
            intent = Intent.createChooser(gallery, null)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {camera});
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
