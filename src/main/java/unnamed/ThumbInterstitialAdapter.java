/*
 * Shows a row of background thumbnails from LabelItem image resources and owns one interstitial ad
 * shared by all rows. The constructor casts the activity to ThumbSelectListener, creates the ad,
 * attaches ThumbInterstitialAdListener and starts loading. Each bind attaches a ThumbClickListener
 * that reports the tap to that host and may show the ad. Detaching from the RecyclerView destroys
 * the ad.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Adapter class of thumbnail for edit image
 */
public final class ThumbInterstitialAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private ArrayList<LabelItem> items;
    InterstitialAd interstitialAd;
    ThumbSelectListener host;

    public ThumbInterstitialAdapter(Activity activity, ArrayList<LabelItem> labelList) {
        this.activity = activity;
        this.items = labelList;
        // The cast throws ClassCastException during construction if the activity does not
        // implement ThumbSelectListener.
        this.host = (ThumbSelectListener) activity;

        // The ad unit id is read from a string resource.
        this.interstitialAd = new InterstitialAd(this.activity, this.activity.getResources().getString(2131558464));
        this.interstitialAd.setAdListener(new ThumbInterstitialAdListener(this));
        this.interstitialAd.loadAd();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                2131296292, viewGroup, false);
        return new ThumbViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThumbViewHolder vHolder = (ThumbViewHolder) viewHolder;
        // Marking the holder non-recyclable stops RecyclerView from reusing it for another
        // position.
        vHolder.setIsRecyclable(false);
        vHolder.thumbnail.setImageResource(items.get(i).imageRes);
        vHolder.thumbnail.setOnClickListener(new ThumbClickListener(this, i));

        ImageUtils.prepareImageView(vHolder.thumbnail);
    }

    /**
     * The shared interstitial is destroyed when the list lets go of this adapter, not when a single
     * item leaves the window.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
