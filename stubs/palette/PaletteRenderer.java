// Stand-in for the colour picker library (not served by any registry): lays out palette cells.
package palette;

public interface PaletteRenderer {
    /** Writes centre x, centre y and radius of cell index of count into out. */
    void place(int index, int count, int width, int height, float[] out);

    /** The renderer of a wheel type: 1 is a ring, any other a grid. */
    static PaletteRenderer forWheelType(int wheelType) {
        return wheelType == 1 ? new Ring() : new Grid();
    }

    class Ring implements PaletteRenderer {
        @Override
        public void place(int index, int count, int width, int height, float[] out) {
            float outer = Math.min(width, height) / 2f;
            float radius = count < 2 ? outer / 4f
                    : Math.min(outer / 4f, outer * (float) Math.sin(Math.PI / count));
            double angle = 2 * Math.PI * index / count - Math.PI / 2;
            float ring = count < 2 ? 0f : outer - radius;
            out[0] = width / 2f + ring * (float) Math.cos(angle);
            out[1] = height / 2f + ring * (float) Math.sin(angle);
            out[2] = radius * 0.9f;
        }
    }

    class Grid implements PaletteRenderer {
        @Override
        public void place(int index, int count, int width, int height, float[] out) {
            int columns = (int) Math.ceil(Math.sqrt(count));
            int rows = (count + columns - 1) / columns;
            float size = Math.min((float) width / columns, (float) height / rows);
            out[0] = (index % columns + 0.5f) * size;
            out[1] = (index / columns + 0.5f) * size;
            out[2] = size * 0.4f;
        }
    }
}
