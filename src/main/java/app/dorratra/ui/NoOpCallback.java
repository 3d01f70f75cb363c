package app.dorratra.ui;

/**
 * Does nothing when the palette's colour changes.
 */
public final class NoOpCallback implements palette.OnColorChangedListener {
    @Override
    public void onColorChanged() {
    }
}
