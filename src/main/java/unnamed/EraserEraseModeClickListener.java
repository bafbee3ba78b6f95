/*
 * Switches to the erase brush by setting brushShape to 1, lets resetTools apply the rest of the
 * mode change, then requests an interstitial ad.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserEraseModeClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserEraseModeClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.brushShape = 1;
        this.activity.resetTools();
        EraserActivity.showInterstitialAd(this.activity);
    }
}
