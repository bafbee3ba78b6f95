/*
 * Supplies a grid of icons given as drawable resource ids. Each cell is one sixth of the screen
 * width, its image is loaded through Picasso, and only the cell at selectedPosition gets a
 * highlight background. The public selectedPosition is the only state callers change; it starts at
 * 0, so the first cell is highlighted until a caller sets it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrilio.software.photoeditor.firephotoeditor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * This class is responsible to hold the grid of stickers.
 */
public final class BrushSizeGridAdapter extends BaseAdapter {

    public int selectedPosition;
    private Context context;
    private ArrayList<Integer> stickers;
    private LayoutInflater inflater;
    private ImageView image;
    private LinearLayout container;
    private int width;

    public BrushSizeGridAdapter(Context context, ArrayList<Integer> stickers) {
        this.context = context;
        this.stickers = stickers;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.stickers.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.stickers.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(2131296300, null);
        }
        // Example: on a screen 1080 pixels wide, each cell is 180 pixels wide and fills the row
        // height.
        this.width = this.context.getResources().getDisplayMetrics().widthPixels;
        convertView.setLayoutParams(new AbsListView.LayoutParams(this.width / 6,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // These fields hold only the views of the cell being built and are overwritten on every
        // call, so they carry no per-cell state.
        this.container = convertView.findViewById(R.id.sticker_item_bg_overlay);
        this.image = convertView.findViewById(R.id.filter_image);

        // load sticker image
        int stickerRes = this.stickers.get(position);
        // Picasso fetches the icon by resource id instead of decoding it here on the
        // main thread.
        Picasso.with(this.context).load(stickerRes).into(this.image);

        if (position == this.selectedPosition) {
            this.container.setBackgroundResource(2131099886);
        } else {
            // Resource 0 clears the background, so a recycled cell does not keep an earlier
            // highlight.
            this.container.setBackgroundResource(0);
        }
        return convertView;
    }
}
