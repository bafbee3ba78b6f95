/*
 * Lists labels in a RecyclerView, each row an image with its text, scaling newly reached rows in
 * from the centre and sharing one interstitial among them. The constructor casts the activity to
 * ItemListener and starts the ad loading, and LabelAdCallback reloads it after dismissal. Each
 * bind attaches a LabelClickListener that reports the position through onStickerSelected and, on
 * positions divisible by 3, shows the ad if loaded. The ad is destroyed when the RecyclerView
 * detaches this adapter.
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

import java.util.ArrayList;
import java.util.Random;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * Adapter for showing labels in label picker screen with interstitial ads
 */

public final class LabelListAdapter extends RecyclerView.Adapter {

    private ArrayList<LabelItem> items;
    private Activity activity;
    /**
     * Starts at -1 so the first row animates. Rows at or below the highest animated position bind
     * without animation.
     */
    private int lastAnimatedPosition = -1;

    ItemListener itemListener;
    InterstitialAd interstitialAd;

    public LabelListAdapter(Activity activity, ArrayList<LabelItem> data) {
        this.items = data;
        this.activity = activity;
        this.itemListener = (ItemListener) activity;

        interstitialAd = new InterstitialAd(this.activity, this.activity.getResources().getString(R.string.facebook_interstitial_ad_unit_id));
        interstitialAd.setAdListener(new LabelAdCallback(this));
        interstitialAd.loadAd();
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_view_label_item, viewGroup, false);

        return new LabelViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LabelViewHolder holder = (LabelViewHolder) viewHolder;
        View mainView = holder.itemView;

        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            Random random = new Random();
            // The duration is a random 0 to 500 ms, as nextInt(501) returns 0 through 500.
            animation.setDuration(random.nextInt(501));
            mainView.startAnimation(animation);
        }

        // While flagged non-recyclable, this holder is not reused for another position.
        holder.setIsRecyclable(false);

        holder.imageView.setImageResource(items.get(position).imageRes);
        holder.textView.setText(items.get(position).label);
        // Only the image is clickable, and the text view gets no listener.
        holder.imageView.setOnClickListener(new LabelClickListener(this, position));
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
