/*
 * Handles events from the AdAnimatedAdapter's interstitial. Dismissing a displayed ad triggers a
 * fresh load through the adapter, and errors are logged with their message and numeric code, while
 * the other events are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listens to interstitial ad events
 */

final class InterstitialAdCallback implements InterstitialAdListener {
    private AdAnimatedAdapter adapter;

    InterstitialAdCallback(AdAnimatedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Uses the adapter's ad field, so the instance that AdapterClickListener checks is the one
        // reloaded.
        adapter.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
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
