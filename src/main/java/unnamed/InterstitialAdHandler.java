/*
 * Listens to interstitial ad events for the edit screen, logging errors and starting a fresh load
 * on the activity's interstitial ad each time one is dismissed.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class InterstitialAdHandler
  implements InterstitialAdListener
{
  private EditImageActivity activity;
  
  public InterstitialAdHandler(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onAdClicked(Ad ad) {}
  
  public final void onAdLoaded(Ad ad) {}
  
  public final void onError(Ad ad, AdError adError)
  {
    Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
  }
  
  public final void onInterstitialDismissed(Ad ad)
  {
    // Reloading the same interstitial object obtained from the activity fetches a new ad for the
    // next display.
    EditImageActivity.getInterstitialAd(this.activity).loadAd();
  }
  
  public final void onInterstitialDisplayed(Ad ad) {}
  
  public final void onLoggingImpression(Ad ad) {}
}
