/*
 * Keeps the preview_iv ImageView of an image row for AdAnimatedAdapter, which sets the image and
 * click listener on it during each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * View holder for images
 */

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    public ImageViewHolder(AdAnimatedAdapter adapter, View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.preview_iv);
    }
}
