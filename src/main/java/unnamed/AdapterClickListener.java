/*
 * Reports a tapped image's position to the adapter's ItemSelectListener, then on every third
 * position shows the shared interstitial if it has loaded.
 */
package unnamed;

import android.view.View;

/**
 * Listens to click events for the images - proxy for calling ad methods
 */

final class AdapterClickListener implements View.OnClickListener {
    private AdAnimatedAdapter adapter;
    private int position;

    AdapterClickListener(AdAnimatedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onItemSelected(position);

        // Positions 0, 3 and 6 qualify; position 4 gives 4 % 3 = 1, so it shows no ad.
        if (position % 3 == 0) {
            if (adapter.interstitialAd != null && adapter.interstitialAd.isAdLoaded()) {
                adapter.interstitialAd.show();
            }
        }
    }
}
