/*
 * Keeps an interstitial ad fetched for the image cut screen. When one is dismissed, a new load
 * starts on the activity's ad object, and load errors are logged.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.ImageCutActivity;

public final class ImageCutInterstitialAdListener implements InterstitialAdListener {
    private ImageCutActivity activity;

    public ImageCutInterstitialAdListener(ImageCutActivity imageCutActivity) {
        this.activity = imageCutActivity;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The ad comes from the activity's static getter, so this listener holds no ad itself. A
        // fresh ad is already being fetched before the next show request.
        ImageCutActivity.getInterstitialAd(this.activity).loadAd();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
