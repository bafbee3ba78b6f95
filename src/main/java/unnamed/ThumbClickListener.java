/*
 * Passes a thumbnail tap and its bound position to the adapter's host. On positions 0, 3, 6 and so
 * on, it also shows the adapter's interstitial if one has finished loading.
 */
package unnamed;

import android.view.View;

/**
 * Represents a thumb click event listener
 */
final class ThumbClickListener implements View.OnClickListener {

    private ThumbInterstitialAdapter adapter;
    /**
     * Fixed when the row is bound; the adapter creates a new listener on each bind.
     */
    private int position;

    ThumbClickListener(ThumbInterstitialAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        this.adapter.host.onBackgroundSelected(this.position);

        //display interstitial ad every 3 thumb click
        if (this.position % 3 == 0 && this.adapter.interstitialAd != null && this.adapter.interstitialAd.isAdLoaded()) {
            this.adapter.interstitialAd.show();
        }
    }
}
