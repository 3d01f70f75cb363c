/*
 * Checks that the clear button of the text editor fragment empties both its own field and the text
 * of the sticker currently on the sticker view.
 */
package editor;

import static org.junit.Assert.assertEquals;

import com.drasavia.dorratra.EditorTestBase;
import com.drasavia.dorratra.R;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;

public class TextEditorFragmentTest extends EditorTestBase {
    @Test
    public void clearEmptiesTheFieldAndTheCurrentText() {
        TextSticker text = new TextSticker(activity);
        text.text = "Hello";
        stickerView().addSticker(text);
        TextEditorFragment fragment = new TextEditorFragment();
        // commitNow attaches the fragment at once, so its view and editText exist by the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.editText.setText("Hello");
        fragment.getView().findViewById(R.id.clear_text).performClick();
        assertEquals("", fragment.editText.getText().toString());
        assertEquals("", text.text);
    }
}
