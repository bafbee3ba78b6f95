/*
 * Logs banner ad load failures for the image cut screen and ignores every other ad callback. The
 * activity passed to the constructor is not kept.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.ImageCutActivity;

public final class ImageCutBannerAdListener implements AdListener {
    public ImageCutBannerAdListener(ImageCutActivity imageCutActivity) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The error message and numeric code are joined with one space.
        Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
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
