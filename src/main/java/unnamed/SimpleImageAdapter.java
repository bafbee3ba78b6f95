/*
 * Shows drawable resource ids as images in a RecyclerView, with one interstitial shared by all
 * rows. The constructor casts the activity to ImageSelectListener, registers a ListAdCallback on
 * the ad and starts it loading. Each bind sets the row's image and puts a SimpleClickListener,
 * carrying this adapter and the position, on the row's container. The ad is destroyed when the
 * RecyclerView detaches this adapter.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * Adapter for showing images in an image picker screen with interstitial ads
 */

public final class SimpleImageAdapter extends RecyclerView.Adapter {

    private ArrayList<Integer> items;
    private Activity activity;

    /**
     * Package-visible, unlike the other fields, so classes in this package can read them.
     */
    ImageSelectListener itemListener;
    InterstitialAd interstitialAd;

    public SimpleImageAdapter(Activity activity, ArrayList<Integer> data) {
        this.items = data;
        this.activity = activity;
        this.itemListener = (ImageSelectListener) activity;

        interstitialAd = new InterstitialAd(this.activity, this.activity.getResources().getString(R.string.facebook_interstitial_ad_unit_id));
        interstitialAd.setAdListener(new ListAdCallback(this));
        interstitialAd.loadAd();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_view_simple_image_item, viewGroup, false);

        return new SimpleViewHolder(this, v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SimpleViewHolder itemHolder = (SimpleViewHolder) viewHolder;

        // Each item is itself a drawable resource id.
        itemHolder.imageView.setImageResource(items.get(position));
        // The listener goes on the whole container, so a tap anywhere in the row counts.
        itemHolder.containerView.setOnClickListener(new SimpleClickListener(this, position));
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
