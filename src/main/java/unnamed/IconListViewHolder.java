/*
 * Holds the preview_iv ImageView of an icon row, so IconListAdapter can set its drawable and click
 * listener on every bind without searching the layout again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * View holder for images in the icon recycler view
 */

public final class IconListViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    public IconListViewHolder(IconListAdapter adapter, View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.preview_iv);
    }
}
