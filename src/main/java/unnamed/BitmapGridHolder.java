package unnamed;

import android.widget.ImageView;

/**
 * View holder for bitmap grid items
 */

public final class BitmapGridHolder {
    ImageView imageView;

    /**
     * The adapter argument is not used.
     */
    public BitmapGridHolder(BitmapGridAdapter adapter) {
    }
}
