/*
 * Fills a RecyclerView with color swatches that share one interstitial. The constructor casts the
 * activity to ColorSelectListener and starts loading the ad, and ColorAdCallback reloads it after
 * dismissal. Each bind paints the row with a palette color and attaches a ColorClickListener,
 * which reports the color and may show the ad. The ad is destroyed when the RecyclerView detaches
 * this adapter.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * Adapter for showing colors in the color picker with interstitial ads
 */

public final class ColorListAdapter extends RecyclerView.Adapter {

    private ColorPalette colors;
    private Activity activity;

    ColorSelectListener itemListener;
    InterstitialAd interstitialAd;

    public ColorListAdapter(Activity activity, ColorPalette colors) {
        this.colors = colors;
        this.activity = activity;
        this.itemListener = (ColorSelectListener) activity;

        interstitialAd = new InterstitialAd(this.activity, this.activity.getResources().getString(R.string.facebook_interstitial_ad_unit_id));
        interstitialAd.setAdListener(new ColorAdCallback(this));
        interstitialAd.loadAd();
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_view_color_item, viewGroup, false);

        return new ColorViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder itemHolder = (ColorViewHolder) viewHolder;

        // Looked up through the static ColorPalette.getItem, not the colors field, so both the row
        // count and the contents come from ColorPalette's static calls.
        ColorItem item = ColorPalette.getItem(position);

        itemHolder.colorView.setBackgroundColor(item.value);
        // The listener keeps both the item, for its color value, and the position, for the ad
        // cadence.
        itemHolder.colorView.setOnClickListener(new ColorClickListener(this, item, position));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The ad every row shares is destroyed when the list lets go of this adapter, not when
        // a single row leaves the window.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return ColorPalette.getCount();
    }
}
