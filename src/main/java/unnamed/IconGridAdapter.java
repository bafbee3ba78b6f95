/*
 * Backs an AdapterView with one list_view_icon_item cell per drawable resource id, sizing each
 * cell to a sixth of the display width. The cell whose position equals selectedPosition gets
 * border_white behind it. Picasso loads each image, and a view handed back by the AdapterView is
 * reused rather than inflated again.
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
public final class IconGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Integer> items;
    private LayoutInflater inflater;

    /**
     * These hold whichever cell getView bound last, and each call overwrites them.
     */
    private LinearLayout itemLayout;
    private ImageView previewImage;

    private int itemWidth;

    /**
     * Public and set from outside. Its default of 0 highlights the first icon, and the highlight
     * moves only when getView runs again.
     */
    public int selectedPosition;

    public IconGridAdapter(Context context, ArrayList<Integer> items) {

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
            convertView = inflater.inflate(R.layout.list_view_icon_item, null);
        }

        itemWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // For example, 720 px / 6 gives 120 px per cell; the height matches the parent.
        convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth / 6, ViewGroup.LayoutParams.MATCH_PARENT));

        itemLayout = convertView.findViewById(R.id.item_layout);
        previewImage = convertView.findViewById(R.id.item_iv);

        int id = this.items.get(position);

        Picasso.with(this.context).load(id).into(previewImage);

        if (position == selectedPosition) {
            itemLayout.setBackgroundResource(R.drawable.border_white);
        } else {
            // Zero removes the background, clearing a border left on a recycled view.
            itemLayout.setBackgroundResource(0);
        }

        return convertView;
    }
}
