/*
 * Logs banner ad failures from the ads library's AdListener callbacks and ignores clicks, loads
 * and impressions.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class BannerAdListener
  implements AdListener
{
  /**
   * The activity argument is accepted but not stored, so this listener keeps no reference to the
   * screen.
   */
  public BannerAdListener(EditImageActivity activity) {}
  
  public final void onAdClicked(Ad ad) {}
  
  public final void onAdLoaded(Ad ad) {}
  
  public final void onError(Ad ad, AdError adError)
  {
    // The log line carries both the error text and its numeric code.
    Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
  }
  
  public final void onLoggingImpression(Ad ad) {}
}
