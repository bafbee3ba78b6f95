/*
 * Shows image items in a RecyclerView, scaling each newly reached row in from its centre, with one
 * interstitial ad shared by all rows. The constructor casts the activity to ItemSelectListener and
 * starts the ad loading. Each bind gives its row an AdapterClickListener carrying this adapter and
 * the position. InterstitialAdCallback reloads the ad after it is dismissed, and the ad is
 * destroyed when the RecyclerView detaches this adapter.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.facebook.ads.InterstitialAd;

import java.util.Random;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * Shows images in a recycler view with interstitial ads
 */

public final class AdAnimatedAdapter extends RecyclerView.Adapter {

    private java.util.ArrayList<ImageItem> items;
    private Activity activity;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate, while rows
     * scrolled back into view bind without animation.
     */
    private int lastAnimatedPosition = -1;

    /**
     * Package-visible so the click listener and ad callback can reach them.
     */
    ItemSelectListener itemListener;
    InterstitialAd interstitialAd;

    public AdAnimatedAdapter(Activity activity, java.util.ArrayList<ImageItem> data) {
        this.items = data;
        this.activity = activity;
        this.itemListener = (ItemSelectListener) activity;

        interstitialAd = new InterstitialAd(this.activity, this.activity.getResources().getString(R.string.facebook_interstitial_ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdCallback(this));
        interstitialAd.loadAd();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.grid_view_image_item, viewGroup, false);

        return new ImageViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        View mainView = holder.itemView;

        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            Random random = new Random();
            // nextInt(501) yields 0 to 500 inclusive, so each first-time row grows in over a
            // random 0 to 500 ms.
            animation.setDuration(random.nextInt(501));
            mainView.startAnimation(animation);
        }

        holder.setIsRecyclable(false);

        holder.imageView.setImageResource(items.get(position).imageRes);
        holder.imageView.setOnClickListener(new AdapterClickListener(this, position));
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
        return this.items.size();
    }
}
