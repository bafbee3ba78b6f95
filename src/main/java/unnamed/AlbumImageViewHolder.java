/*
 * Wraps one album row view and caches its thumbnail ImageView, which AlbumImageAdapter fills on
 * each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrilio.software.photoeditor.firephotoeditor.R;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

/**
 * Represents the holder/wrapper for an image
 */
public final class AlbumImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView thumbnail;

    public AlbumImageViewHolder(MyAlbumActivity ignored, View view) {
        super(view);
        this.thumbnail = view.findViewById(R.id.thumbnail);
    }

    /**
     * Taps are handled by the listener the adapter sets on itemView, not by this method.
     */
    @Override
    public final void onClick(View v) {
        // unused
    }
}
