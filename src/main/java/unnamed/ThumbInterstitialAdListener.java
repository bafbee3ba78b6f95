/*
 * Keeps the thumbnail adapter's shared interstitial reloading. When the ad is dismissed, the same
 * ad object loads again so ThumbClickListener can show it later. Load errors are logged with their
 * message and code. Other callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Represents an interstitial ad listener for thumb
 */
final class ThumbInterstitialAdListener implements InterstitialAdListener {

    /**
     * The ad is reached through this adapter field rather than stored here, so the listener
     * reloads whatever ad the adapter currently holds.
     */
    private ThumbInterstitialAdapter adapter;

    ThumbInterstitialAdListener(ThumbInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // unused
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.adapter.interstitialAd.loadAd();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        String errorMessage = error.getErrorMessage();
        int errorCode = error.getErrorCode();
        Log.e("Interstitial Error:: ", errorMessage + " " + errorCode);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // unused
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // unused
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // unused
    }
}
