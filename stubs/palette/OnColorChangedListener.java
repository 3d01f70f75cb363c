// Stand-in for the colour picker library (not served by any registry): palette change listener.
package palette;

public interface OnColorChangedListener {
    void onColorChanged();
}
