/*
 * Fragment holding an EditText for sticker text. onCreateView inflates the layout, keeps the
 * field, and gives the clear control a MultiActionClickListener with 2 and this fragment.
 * updateText copies the field's text onto the sticker selected in the shared StickerView.
 */
package editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.drasavia.dorratra.CreateActivityNew;
import com.drasavia.dorratra.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import app.dorratra.ui.MultiActionClickListener;

/**
 * A text field for the current text sticker, with a control that clears it.
 */
public final class TextEditorFragment extends Fragment {
    /**
     * Set only in onCreateView, so updateText needs the view to exist first.
     */
    public EditText editText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_editor, container, false);
        editText = view.findViewById(R.id.edit_text);
        view.findViewById(R.id.clear_text).setOnClickListener(new MultiActionClickListener(2, this));
        return view;
    }

    // Puts the field's text on the current text sticker and redraws it
    public void updateText() {
        StickerView stickerView = CreateActivityNew.StickerViewHolder.get();
        // instanceof is false when there is no sticker or the sticker is another type. The text
        // then stays as it is and only the redraw runs.
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
            sticker.text = editText.getText().toString();
        }
        stickerView.invalidate();
    }
}
