/*
 * Caches the title text view and card view of a font row, so FontGridAdapter can set the typeface
 * and attach the click listener on each bind without looking them up again.
 */
package unnamed;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * View holder for card views in the font picker
 */

public final class FontViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    CardView cardView;

    public FontViewHolder(FontGridAdapter adapter, View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title_tv);
        cardView = itemView.findViewById(R.id.card_view);
    }
}
