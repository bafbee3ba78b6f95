/*
 * Switches to zoom mode. It sets touchLocked and brush view mode 0, highlights the zoom button and
 * requests an interstitial ad; toolMode is left unchanged.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserZoomModeClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserZoomModeClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.touchLocked = true;
        this.activity.highlightModeButton(this.activity.zoomModeButton);
        this.activity.brushView.mode = 0;
        this.activity.brushView.invalidate();
        EraserActivity.showInterstitialAd(this.activity);
    }
}
