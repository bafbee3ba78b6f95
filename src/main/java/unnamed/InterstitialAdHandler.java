package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Interstitial callbacks; after a dismissal the next ad is loaded so that one is ready for the
 * next show.
 */
public final class InterstitialAdHandler
  implements InterstitialAdListener
{
  private EditImageActivity activity;
  
  public InterstitialAdHandler(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onAdClicked(Ad paramAd) {}
  
  public final void onAdLoaded(Ad paramAd) {}
  
  public final void onError(Ad paramAd, AdError paramAdError)
  {
    Log.e("Interstitial Error:: ", paramAdError.getErrorMessage() + " " + paramAdError.getErrorCode());
  }
  
  public final void onInterstitialDismissed(Ad paramAd)
  {
    // Reloading on dismissal means a shown ad is never reused.
    EditImageActivity.getInterstitialAd(this.activity).loadAd();
  }
  
  public final void onInterstitialDisplayed(Ad paramAd) {}
  
  public final void onLoggingImpression(Ad paramAd) {}
}
