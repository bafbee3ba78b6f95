/*
 * Supplies a grid with one view per Bitmap in the list. Each getView inflates
 * grid_view_bitmap_item, puts the position's bitmap into its preview_iv ImageView, and passes that
 * view to ImageUtils.prepareImageView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * Adapter for showing bitmaps in a grid
 */

public final class BitmapGridAdapter extends BaseAdapter {

    private ArrayList<Bitmap> bitmaps;
    private Context context;

    public BitmapGridAdapter(Context c, ArrayList<Bitmap> bitmaps) {
        this.context = c;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return this.bitmaps.size();
    }

    @Override
    public Object getItem(int position) {
        return this.bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The passed-in view is replaced rather than reused, so every call inflates a new row.
        view = LayoutInflater.from(context).inflate(R.layout.grid_view_bitmap_item, null);

        BitmapGridHolder holder = new BitmapGridHolder(this);
        holder.imageView = view.findViewById(R.id.preview_iv);
        holder.imageView.setImageBitmap(bitmaps.get(position));

        // Called after the bitmap is set, so it sees the image already in place.
        ImageUtils.prepareImageView(holder.imageView);

        return view;
    }
}
