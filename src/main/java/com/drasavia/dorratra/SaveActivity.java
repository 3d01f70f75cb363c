/*
 * Builds a row of square thumbnails, one for each uri in SaveState.savedUris, and gives each a
 * ShareImageClickListener with its position. It then clicks the last one. The share button sends
 * the uri at selectedIndex through a system chooser, and the back button gets a
 * CreateTabClickListener.
 */
package com.drasavia.dorratra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.dorratra.ui.CreateTabClickListener;
import app.dorratra.ui.SaveState;
import app.dorratra.ui.ShareImageClickListener;

/**
 * Lists the saved images; a tap shows one large and selects it for sharing.
 */
public final class SaveActivity extends AppCompatActivity {
    /**
     * It starts at 0, so share uses the first saved uri until something else sets it.
     */
    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_activity);
        LinearLayout savedImages = findViewById(R.id.saved_images);
        // This is 96 dp in pixels, truncated: at density 2.0 each thumbnail is 192 px square.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < SaveState.savedUris.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            imageView.setImageURI(SaveState.savedUris.get(i));
            imageView.setOnClickListener(new ShareImageClickListener(this, i));
            savedImages.addView(imageView);
        }
        // The newest image, the one just saved, is shown first
        if (savedImages.getChildCount() > 0) {
            // performClick runs the thumbnail's listener just as a tap would.
            savedImages.getChildAt(savedImages.getChildCount() - 1).performClick();
        }
        findViewById(R.id.back_button).setOnClickListener(new CreateTabClickListener(this, 2));
        findViewById(R.id.share_button).setOnClickListener(view -> share());
    }

    public void share() {
        // With an empty list, 0 >= 0, so share returns without starting anything.
        if (selectedIndex >= SaveState.savedUris.size()) {
            return;
        }
        Uri uri = SaveState.savedUris.get(selectedIndex);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content uri it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share"));
    }
}
