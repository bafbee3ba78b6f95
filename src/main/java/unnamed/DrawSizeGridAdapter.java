/*
 * Supplies an AdapterView with one preview per drawable resource id, each cell one sixth of the
 * screen width. The cell at selectedPosition is outlined with the border_white drawable. Views are
 * reused when the AdapterView passes one back, and images are loaded through Picasso.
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

import java.util.ArrayList;
import com.lorrilio.software.photoeditor.firephotoeditor.R;
import com.squareup.picasso.Picasso;

/**
 * Adapter for showing drawable items, highlighting the selected position
 */
public final class DrawSizeGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Integer> items;
    private LayoutInflater inflater;

    private LinearLayout itemLayout;
    private ImageView previewImage;

    private int itemWidth;

    /**
     * Set by the caller. It starts at 0, so the first cell is outlined until it is changed, and a
     * change shows only on later getView calls.
     */
    public int selectedPosition;

    public DrawSizeGridAdapter(Context context, ArrayList<Integer> items) {

        this.context = context;
        this.items = items;

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_view_sticker_item, null);
        }

        itemWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // A 1080-pixel-wide screen gives 1080 / 6 = 180-pixel cells, and the height fills the
        // parent.
        convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth / 6, ViewGroup.LayoutParams.MATCH_PARENT));

        itemLayout = convertView.findViewById(R.id.item_layout);
        previewImage = convertView.findViewById(R.id.item_iv);

        int id = this.items.get(position);

        Picasso.with(this.context).load(id).into(previewImage);

        if (position == selectedPosition) {
            itemLayout.setBackgroundResource(R.drawable.border_white);
        } else {
            // Resource 0 clears the background, so a reused view does not keep the border from an
            // earlier selected cell.
            itemLayout.setBackgroundResource(0);
        }

        return convertView;
    }
}
