package unnamed;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Loads images into views: with(context).load(resId).into(imageView), handed on to Picasso.
 */
public final class ImageLoader {
    public static Picasso with(Context context) {
        return Picasso.with(context);
    }
}
