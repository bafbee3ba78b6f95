/*
 * Holds the preview_iv image and title_tv text views of a label row, so LabelListAdapter can fill
 * both and attach a listener to the image on each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * View holder for label recycler view on the screen with labels
 */

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    TextView textView;

    public LabelViewHolder(LabelListAdapter adapter, View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.preview_iv);
        textView = itemView.findViewById(R.id.title_tv);
    }
}
