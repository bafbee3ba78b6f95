/*
 * Handles interstitial ad callbacks for the sticker screen. When an ad is dismissed, it asks the
 * activity's interstitial to load again so one is ready for the next show request. When an ad
 * fails, it logs the error's message and code. Other callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.StickerActivity;

/**
 * Represents an interstitial ad listener for sticker
 */
public final class StickerInterstitialAdListener implements InterstitialAdListener {

    /**
     * Used only to reach the activity's interstitial after an ad is dismissed.
     */
    private StickerActivity activity;

    public StickerInterstitialAdListener(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // unused
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        StickerActivity.getInterstitialAd(this.activity).loadAd();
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
