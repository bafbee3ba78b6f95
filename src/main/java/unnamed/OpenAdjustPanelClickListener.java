/*
 * Opens the adjustment tools on click: shows the scrim with the adjust and color panels, swaps the
 * tool scroll for the tool bar, and hides the sticker, filter, background, stamp, glow and
 * vignette panels. It then switches the effect overlay off, bakes the canvas into the preview
 * image, detaches the overlay view and hides the vignette view.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class OpenAdjustPanelClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public OpenAdjustPanelClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.panelScrim.setVisibility(View.VISIBLE);
        this.activity.adjustPanel.setVisibility(View.VISIBLE);
        this.activity.colorPanel.setVisibility(View.VISIBLE);
        // Hides the tool scroll and shows the tool bar, the opposite of
        // CloseAdjustPanelClickListener.
        this.activity.toolScroll.setVisibility(View.GONE);
        this.activity.toolBar.setVisibility(View.VISIBLE);
        this.activity.stickerRecycler.setVisibility(View.GONE);
        this.activity.filterRecycler.setVisibility(View.GONE);
        this.activity.backgroundPanel.setVisibility(View.GONE);
        this.activity.stampRecycler.setVisibility(View.GONE);
        this.activity.glowPanel.setVisibility(View.GONE);
        this.activity.vignettePanel.setVisibility(View.GONE);

        if (this.activity.effectOverlay != null) {
            this.activity.effectOverlay.setActive("false");
        }

        if (this.activity.canvasLayout != null) {
            // Capturing before removeView keeps the overlay's content in the preview; with no
            // canvas, the preview and overlay are left as they are.
            EditImageActivity.capturedBitmap = EditImageActivity.captureView(this.activity, this.activity.canvasLayout);
            this.activity.previewImage.setImageBitmap(EditImageActivity.capturedBitmap);
            this.activity.canvasLayout.removeView(this.activity.overlayView);
        }

        this.activity.vignetteView.setVisibility(View.GONE);
    }
}
