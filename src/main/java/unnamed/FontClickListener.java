package unnamed;

import android.view.View;

/**
 * Listener for click events in font picker recycler view - proxy for calling ad methods
 */

final class FontClickListener implements View.OnClickListener {
    private FontGridAdapter adapter;
    private int position;

    FontClickListener(FontGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onFontSelected(position);

        // An ad is shown only on positions that are multiples of three, and only once it has
        // loaded.
        if (position % 3 == 0) {
            if (adapter.interstitialAd != null && adapter.interstitialAd.isAdLoaded()) {
                adapter.interstitialAd.show();
            }
        }
    }
}
