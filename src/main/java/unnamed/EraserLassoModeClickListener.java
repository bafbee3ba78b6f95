/*
 * Enters lasso mode (toolMode 7, brush view mode 3). It hides the tools and tool options panels,
 * shows the brush options, highlights the lasso button and requests an interstitial ad.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserLassoModeClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserLassoModeClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.brushShape = 1;
        this.activity.createCursorIcon(70, 2);
        this.activity.ll_tools.setVisibility(View.GONE);
        this.activity.ll_toolOptions.setVisibility(View.GONE);
        this.activity.ll_brushOptions.setVisibility(View.VISIBLE);
        // Coming from restore mode (2) forces a full redraw. toolMode is set to 7 first, so
        // redrawAll sees the new mode.
        if (this.activity.toolMode == 2) {
            this.activity.toolMode = 7;
            this.activity.redrawAll(false);
        }
        // Touch is unlocked in case zoom mode locked it.
        this.activity.touchLocked = false;
        this.activity.toolMode = 7;
        this.activity.highlightModeButton(this.activity.lassoModeButton);
        this.activity.brushView.mode = 3;
        this.activity.brushView.invalidate();
        EraserActivity.showInterstitialAd(this.activity);
    }
}
