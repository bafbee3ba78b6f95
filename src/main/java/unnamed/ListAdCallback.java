/*
 * Interstitial listener for SimpleImageAdapter: after each dismissal it loads the adapter's
 * interstitialAd again so SimpleClickListener can show it next time, it logs errors, and it
 * ignores the other events.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class ListAdCallback implements InterstitialAdListener {
    private SimpleImageAdapter adapter;

    ListAdCallback(SimpleImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The next ad is loaded after a dismissal.
        adapter.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors are only logged and there is no retry.
        Log.e("Interstitial Error:: ", adError.getErrorMessage()+ " "+adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
