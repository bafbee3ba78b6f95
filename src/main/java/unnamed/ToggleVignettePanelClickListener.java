/*
 * Toggles the vignette panel after first baking the canvas into the preview and detaching the
 * overlay view. Opening feeds that fresh snapshot to the vignette view, shows it with the scrim
 * and panel, and hides the other tool panels; closing hides the panel, scrim and vignette view.
 * Every click then turns the effect overlay off and requests an ad.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class ToggleVignettePanelClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ToggleVignettePanelClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This capture has to run first because the opening branch shows capturedBitmap; if the
        // canvas is null, the vignette view instead gets whatever capturedBitmap held from before.
        if (this.activity.canvasLayout != null) {
            EditImageActivity.capturedBitmap = EditImageActivity.captureView(this.activity, this.activity.canvasLayout);
            this.activity.previewImage.setImageBitmap(EditImageActivity.capturedBitmap);
            this.activity.canvasLayout.removeView(this.activity.overlayView);
        }

        if (this.activity.vignettePanel.getVisibility() == View.VISIBLE) {
            this.activity.panelScrim.setVisibility(View.GONE);
            this.activity.vignettePanel.setVisibility(View.GONE);
            this.activity.vignetteView.setVisibility(View.GONE);
        } else {
            this.activity.vignetteView.setImageBitmap(EditImageActivity.capturedBitmap);
            this.activity.vignetteView.setVisibility(View.VISIBLE);
            this.activity.panelScrim.setVisibility(View.VISIBLE);
            this.activity.vignettePanel.setVisibility(View.VISIBLE);
            this.activity.glowPanel.setVisibility(View.GONE);
            this.activity.stampRecycler.setVisibility(View.GONE);
            this.activity.filterRecycler.setVisibility(View.GONE);
            this.activity.stickerRecycler.setVisibility(View.GONE);
            this.activity.adjustPanel.setVisibility(View.GONE);
            this.activity.backgroundPanel.setVisibility(View.GONE);
        }

        if (this.activity.effectOverlay != null) {
            this.activity.effectOverlay.setActive("false");
        }

        EditImageActivity.showAdFor(this.activity);
    }
}
