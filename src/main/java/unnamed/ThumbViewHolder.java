/*
 * Holds one thumbnail row and caches its ImageView, which ThumbInterstitialAdapter fills with an
 * image resource and a click listener on each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * Represents the holder/wrapper for a thumb
 */
public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    ImageView thumbnail;

    public ThumbViewHolder(ThumbInterstitialAdapter ignored, View layout) {
        super(layout);
        this.thumbnail = layout.findViewById(R.id.imgView);
    }
}
