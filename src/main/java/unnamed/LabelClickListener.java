package unnamed;

import android.view.View;

/**
 * Click listener for image items in label picker recycler view - proxy for calling ad methods
 */

final class LabelClickListener implements View.OnClickListener {
    private LabelListAdapter adapter;
    private int position;

    LabelClickListener(LabelListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onStickerSelected(position);

        // An ad is shown only for positions 0, 3, 6 and so on, and only once loaded.
        if (position % 3 == 0) {
            if (adapter.interstitialAd != null && adapter.interstitialAd.isAdLoaded()) {
                adapter.interstitialAd.show();
            }
        }
    }
}
