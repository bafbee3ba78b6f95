/*
 * A fixed table of twelve ARGB colours; getItem wraps the entry in a new ColorItem on each call.
 */
package unnamed;

import android.graphics.Color;

/**
 * The text colours TextActivity offers.
 */
public final class ColorPalette {
    private static final int[] COLORS = {
            Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.GRAY, 0xFFFF9800, 0xFF795548, 0xFF9C27B0
    };

    /**
     * Position must be from 0 to getCount() - 1, or the array access throws.
     */
    public static ColorItem getItem(int position) {
        return new ColorItem(COLORS[position]);
    }

    public static int getCount() {
        return COLORS.length;
    }
}
