package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * View holder for the text backgrounds: the whole item takes the click.
 */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    View containerView;

    public SimpleViewHolder(SimpleImageAdapter adapter, View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.preview_iv);
        containerView = itemView;
    }
}
