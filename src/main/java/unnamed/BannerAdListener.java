package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Banner callbacks; only errors are handled, by logging the message and code.
 */
public final class BannerAdListener
  implements AdListener
{
  /**
   * The activity argument is accepted but not stored.
   */
  public BannerAdListener(EditImageActivity paramEditImageActivity) {}
  
  public final void onAdClicked(Ad paramAd) {}
  
  public final void onAdLoaded(Ad paramAd) {}
  
  public final void onError(Ad paramAd, AdError paramAdError)
  {
    Log.e("Banner Error:: ", paramAdError.getErrorMessage() + " " + paramAdError.getErrorCode());
  }
  
  public final void onLoggingImpression(Ad paramAd) {}
}
