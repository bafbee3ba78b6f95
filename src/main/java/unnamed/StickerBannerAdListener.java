/*
 * Receives banner ad callbacks for the sticker screen and acts only when an ad fails, writing the
 * error's message and numeric code to the error log. The load, click and impression callbacks do
 * nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.StickerActivity;

/**
 * Represents a banner ad listener for sticker
 */
public final class StickerBannerAdListener implements AdListener {

    /**
     * The activity argument is not stored, so the listener holds no state.
     */
    public StickerBannerAdListener(StickerActivity ignored) {
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        String errorMessage = error.getErrorMessage();
        int errorCode = error.getErrorCode();
        Log.e("Banner Error:: ", errorMessage + " " + errorCode);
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
