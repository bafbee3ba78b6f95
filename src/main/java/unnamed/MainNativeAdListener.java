/*
 * Renders a native ad on the main screen once it loads. A layout is inflated into the ad container
 * and filled with the ad's title, social context, body, call to action, icon and media. An
 * AdChoices view is added, and the ad is registered with the title and button as its clickable
 * views; load errors are only logged.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class MainNativeAdListener implements AdListener {
    private MainActivity activity;

    public MainNativeAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("Native Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Every field below is read from activity.nativeAd, not from the ad parameter, so that
        // field must hold the ad that just loaded.
        LayoutInflater from = LayoutInflater.from(this.activity);
        this.activity.nativeAdContainer = this.activity.findViewById(2131165374);
        // With attachToRoot set to false, the container supplies layout parameters but does not
        // adopt the view, so it is added explicitly on the next line.
        this.activity.nativeAdView = (LinearLayout) from.inflate(2131296329, this.activity.nativeAdContainer, false);
        this.activity.nativeAdContainer.addView(this.activity.nativeAdView);
        ImageView imageView = this.activity.nativeAdView.findViewById(2131165375);
        TextView textView = this.activity.nativeAdView.findViewById(2131165378);
        MediaView mediaView = this.activity.nativeAdView.findViewById(2131165376);
        TextView textView2 = this.activity.nativeAdView.findViewById(2131165377);
        TextView textView3 = this.activity.nativeAdView.findViewById(2131165372);
        Button button = this.activity.nativeAdView.findViewById(2131165373);
        textView.setText(this.activity.nativeAd.getAdTitle());
        textView2.setText(this.activity.nativeAd.getAdSocialContext());
        textView3.setText(this.activity.nativeAd.getAdBody());
        button.setText(this.activity.nativeAd.getAdCallToAction());
        // The SDK helper fetches the icon image and sets it on imageView, while the main image
        // goes through the MediaView.
        NativeAd.downloadAndDisplayImage(this.activity.nativeAd.getAdIcon(), imageView);
        mediaView.setNativeAd(this.activity.nativeAd);
        ((LinearLayout) this.activity.findViewById(2131165211)).addView(new AdChoicesView(this.activity, this.activity.nativeAd, true));
        List<View> arrayList = new ArrayList<>();
        arrayList.add(textView);
        arrayList.add(button);
        // The whole container is registered with the ad, but only the title and the call-to-action
        // button respond to clicks.
        this.activity.nativeAd.registerViewForInteraction(this.activity.nativeAdContainer, arrayList);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
