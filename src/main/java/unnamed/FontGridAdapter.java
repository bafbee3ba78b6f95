/*
 * Shows one card per font in a RecyclerView, rendering each title in its font, with a single
 * interstitial shared by all cards. The constructor casts the activity to FontSelectListener and
 * starts the ad loading, and FontAdCallback reloads it after dismissal. Each card's
 * FontClickListener reports the position and, on every third one, shows the ad if loaded. The ad
 * is destroyed when the RecyclerView detaches this adapter.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * Adapter for showing card views for fonts with interstitial ads
 */

public final class FontGridAdapter extends RecyclerView.Adapter {

    private ArrayList<FontItem> items;
    private Activity activity;

    FontSelectListener itemListener;
    InterstitialAd interstitialAd;

    public FontGridAdapter(Activity activity, ArrayList<FontItem> data) {
        this.items = data;
        this.activity = activity;
        this.itemListener = (FontSelectListener) activity;

        interstitialAd = new InterstitialAd(this.activity, this.activity.getResources().getString(R.string.facebook_interstitial_ad_unit_id));
        interstitialAd.setAdListener(new FontAdCallback(this));
        interstitialAd.loadAd();
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_view_font_item, viewGroup, false);

        return new FontViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontViewHolder itemHolder = (FontViewHolder) viewHolder;

        // Fonts live under the assets font folder, so a fileName of x.ttf gives font/x.ttf.
        String path = "font" + File.separator + items.get(position).fileName;

        // A Typeface is built from the asset on every bind, and none is kept between binds.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), path);

        itemHolder.titleView.setTypeface(tf);
        // The click listener sits on the whole card, not just the title.
        itemHolder.cardView.setOnClickListener(new FontClickListener(this, position));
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
