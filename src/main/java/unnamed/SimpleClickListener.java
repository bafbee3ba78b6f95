package unnamed;

import android.view.View;

/**
 * Listener for click events in the text background recycler view - proxy for calling ad methods
 */

final class SimpleClickListener implements View.OnClickListener {
    private SimpleImageAdapter adapter;
    private int position;

    SimpleClickListener(SimpleImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onBackgroundSelected(position);

        // An ad is shown only on positions that are multiples of three, and only once it has
        // loaded.
        if (position % 3 == 0) {
            if (adapter.interstitialAd != null && adapter.interstitialAd.isAdLoaded()) {
                adapter.interstitialAd.show();
            }
        }
    }
}
