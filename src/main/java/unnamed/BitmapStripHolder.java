package unnamed;

import android.widget.ImageView;

/**
 * View holder for bitmaps shown in the strip adapter
 */

public final class BitmapStripHolder {
    ImageView imageView;

    /**
     * The adapter argument is not used.
     */
    public BitmapStripHolder(BitmapStripAdapter adapter) {
    }
}
