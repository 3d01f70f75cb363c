package app.dorratra.ui;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Static fields, so the values last as long as the process, not the activity.
 */
public final class SaveState {
    /**
     * Starts at 1. The art-group listeners set it to 2.
     */
    public static int state = 1;
    // Images written to the media store by the save dialog
    public static final ArrayList<Uri> savedUris = new ArrayList<>();
}
