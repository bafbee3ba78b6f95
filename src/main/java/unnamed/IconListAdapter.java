/*
 * Shows drawable resource ids as images in a RecyclerView, scaling each newly reached row in from
 * its centre, with no ads. The constructor casts the activity to IconSelectListener, and each bind
 * attaches an IconClickListener that reports the row's position to it.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import java.util.Random;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

/**
 * Adapter for showing drawable images in a recycler view
 */

public final class IconListAdapter extends RecyclerView.Adapter {

    private java.util.ArrayList<Integer> items;
    /**
     * Starts at -1 so row 0 animates. Only positions past the highest one seen so far are
     * animated.
     */
    private int lastAnimatedPosition = -1;

    IconSelectListener itemListener;

    public IconListAdapter(Activity activity, java.util.ArrayList<Integer> data) {
        this.items = data;
        this.itemListener = (IconSelectListener) activity;
    }

    @Override
    public IconListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_view_image_item, viewGroup, false);

        return new IconListViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IconListViewHolder holder = (IconListViewHolder) viewHolder;
        View mainView = holder.itemView;

        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            Random random = new Random();
            // The duration is a random 0 to 500 ms, since nextInt(501) excludes 501.
            animation.setDuration(random.nextInt(501));
            mainView.startAnimation(animation);
        }

        // While marked non-recyclable, this holder is not recycled for other positions.
        holder.setIsRecyclable(false);

        holder.imageView.setImageResource(items.get(position));
        holder.imageView.setOnClickListener(new IconClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
