/*
 * Supplies a list of colour swatches. Each row's image is tinted with a colour resource chosen by
 * its position, and the overlay is shown on the row at selectedPosition and hidden on every other
 * row. ImageUtils.prepareImageView is then applied to the image. getItem returns entries from the
 * colors list, but the tint itself comes from the fixed position branches below, not from that
 * list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorrilio.software.photoeditor.firephotoeditor.R;

import java.util.ArrayList;

/**
 * color filter listAdapter
 */
public final class ColorFilterAdapter extends BaseAdapter {

    /**
     * Defaults to 0, so the first swatch shows as selected until a caller changes it.
     */
    public int selectedPosition;
    private Context context;
    private ArrayList<Integer> colors;
    private LayoutInflater inflater;
    private ImageView filterImage;
    private RelativeLayout selectedOverlay;

    /**
     * The inflater is fetched once here and reused for each row that arrives without a recycled
     * view.
     */
    public ColorFilterAdapter(Context context, ArrayList<Integer> colors) {
        this.context = context;
        this.colors = colors;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.colors.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.colors.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position also serves as its id.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(2131296293, null);
        }
        // Rebound to the current row's views on each call; they are not per-row state.
        this.filterImage = convertView.findViewById(R.id.filter_image);
        this.selectedOverlay = convertView.findViewById(R.id.selected_overlay);

        // Both branches set the overlay's visibility, so a recycled row never keeps the previous
        // row's overlay.
        if (position == this.selectedPosition) {
            this.selectedOverlay.setVisibility(View.VISIBLE);
        } else {
            this.selectedOverlay.setVisibility(View.GONE);
        }

        // Only positions 0 to 14 have a branch. Each picks one colour resource and lays it over
        // the image with setColorFilter.
        if (position == 0) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968602));
        } else if (position == 1) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968609));
        } else if (position == 2) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968610));
        } else if (position == 3) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968611));
        } else if (position == 4) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968612));
        } else if (position == 5) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968613));
        } else if (position == 6) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968614));
        } else if (position == 7) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968615));
        } else if (position == 8) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968616));
        } else if (position == 9) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968603));
        } else if (position == 10) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968604));
        } else if (position == 11) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968605));
        } else if (position == 12) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968606));
        } else if (position == 13) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968607));
        } else if (position == 14) {
            this.filterImage.setColorFilter(this.context.getResources().getColor(2130968608));
        }

        // Runs after the tint and overlay are set.
        ImageUtils.prepareImageView(this.filterImage);

        return convertView;
    }
}
