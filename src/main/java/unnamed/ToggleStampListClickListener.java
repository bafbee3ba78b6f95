/*
 * Toggles the stamp list by its own visibility. Closing hides it and the scrim and turns the
 * effect overlay off; opening shows both and hides the filter, sticker, adjust, background, glow
 * and vignette panels. On every click the canvas, when present, is captured into the preview and
 * the overlay view is detached, the vignette view is hidden, and an ad is requested.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Opens or closes the stamp list, hiding every other panel when it opens.
 */
public final class ToggleStampListClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ToggleStampListClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only VISIBLE counts as open; GONE and INVISIBLE both lead to the opening branch.
        if (this.activity.stampRecycler.getVisibility() == View.VISIBLE) {
            this.activity.panelScrim.setVisibility(View.GONE);
            this.activity.stampRecycler.setVisibility(View.GONE);
            // The effect overlay is turned off only when the stamp list closes, not when it opens.
            if (this.activity.effectOverlay != null) {
                this.activity.effectOverlay.setActive("false");
            }
        } else {
            this.activity.panelScrim.setVisibility(View.VISIBLE);
            this.activity.stampRecycler.setVisibility(View.VISIBLE);
            this.activity.filterRecycler.setVisibility(View.GONE);
            this.activity.stickerRecycler.setVisibility(View.GONE);
            this.activity.adjustPanel.setVisibility(View.GONE);
            this.activity.backgroundPanel.setVisibility(View.GONE);
            this.activity.glowPanel.setVisibility(View.GONE);
            this.activity.vignettePanel.setVisibility(View.GONE);
        }

        if (this.activity.canvasLayout != null) {
            EditImageActivity.capturedBitmap = EditImageActivity.captureView(this.activity, this.activity.canvasLayout);
            this.activity.previewImage.setImageBitmap(EditImageActivity.capturedBitmap);
            this.activity.canvasLayout.removeView(this.activity.overlayView);
        }

        this.activity.vignetteView.setVisibility(View.GONE);
        // Requested on each click, whether the list was just opened or closed.
        EditImageActivity.showAdFor(this.activity);
    }
}
