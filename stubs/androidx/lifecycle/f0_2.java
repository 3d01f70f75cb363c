// Stand-in for the colour picker library (not served by any registry): renderer by wheel type.
package androidx.lifecycle;

import palette.PaletteRenderer;

public final class f0_2 {
    private f0_2() {
    }

    public static PaletteRenderer e(int wheelType) {
        return wheelType == 1 ? new PaletteRenderer.Ring() : new PaletteRenderer.Grid();
    }
}
