/*
 * Caches the color_view from a swatch row, so ColorListAdapter can set its background and click
 * listener on each bind without another lookup.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * View holder for colors in color picker
 */

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    View colorView;

    public ColorViewHolder(ColorListAdapter adapter, View itemView) {
        super(itemView);
        colorView = itemView.findViewById(R.id.color_view);
    }
}
