/*
 * Logs banner ad load failures for the eraser screen and ignores every other ad callback. The
 * activity passed to the constructor is not kept.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserBannerAdListener implements AdListener {
    public EraserBannerAdListener(EraserActivity eraserActivity) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The message and the code are joined with one space, so message "X" with code 5 logs "X
        // 5".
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
