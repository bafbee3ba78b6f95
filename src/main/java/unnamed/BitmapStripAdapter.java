/*
 * Supplies a strip of Bitmap views, one per list entry. Each is built from strip_view_bitmap_item,
 * and its filled preview_iv ImageView is handed to ImageUtils.prepareImageView. It differs from
 * the grid adapter only in the layout it inflates.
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

public final class BitmapStripAdapter extends BaseAdapter {

    private ArrayList<Bitmap> bitmaps;
    private Context context;

    public BitmapStripAdapter(Context c, ArrayList<Bitmap> bitmaps) {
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
        // Ids are the positions themselves.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new view is inflated on each call, and the recycled view passed in is ignored.
        view = LayoutInflater.from(context).inflate(R.layout.strip_view_bitmap_item, null);

        BitmapStripHolder holder = new BitmapStripHolder(this);
        holder.imageView = view.findViewById(R.id.preview_iv);
        holder.imageView.setImageBitmap(bitmaps.get(position));

        ImageUtils.prepareImageView(holder.imageView);

        return view;
    }
}
