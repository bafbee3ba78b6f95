/*
 * Toggles the filter list, with the list's visibility as the only state. Closing hides it and the
 * scrim; opening shows both and hides the sticker, adjust, background, stamp, glow and vignette
 * panels. Every click then ends the same way: the effect overlay is turned off, the canvas is
 * captured into the preview before the overlay view is detached, and the vignette view is hidden.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Opens or closes the filter list; only one tool panel is visible at a time.
 */
public final class ToggleFilterListClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ToggleFilterListClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A list that is INVISIBLE rather than GONE is taken as closed, so this click opens it.
        if (this.activity.filterRecycler.getVisibility() == View.VISIBLE) {
            this.activity.panelScrim.setVisibility(View.GONE);
            this.activity.filterRecycler.setVisibility(View.GONE);
        } else {
            this.activity.panelScrim.setVisibility(View.VISIBLE);
            this.activity.filterRecycler.setVisibility(View.VISIBLE);
            this.activity.stickerRecycler.setVisibility(View.GONE);
            this.activity.adjustPanel.setVisibility(View.GONE);
            this.activity.backgroundPanel.setVisibility(View.GONE);
            this.activity.stampRecycler.setVisibility(View.GONE);
            this.activity.glowPanel.setVisibility(View.GONE);
            this.activity.vignettePanel.setVisibility(View.GONE);
        }

        if (this.activity.effectOverlay != null) {
            this.activity.effectOverlay.setActive("false");
        }

        // Skipped when the canvas is null, leaving capturedBitmap and the preview unchanged.
        if (this.activity.canvasLayout != null) {
            EditImageActivity.capturedBitmap = EditImageActivity.captureView(this.activity, this.activity.canvasLayout);
            this.activity.previewImage.setImageBitmap(EditImageActivity.capturedBitmap);
            this.activity.canvasLayout.removeView(this.activity.overlayView);
        }

        this.activity.vignetteView.setVisibility(View.GONE);
    }
}
