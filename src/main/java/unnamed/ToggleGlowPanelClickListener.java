/*
 * Toggles the glow panel, first attaching the overlay view to the canvas. Closing hides the panel
 * and scrim, then captures the canvas into the preview and detaches the overlay; opening shows the
 * panel and scrim, hides the other tool panels and leaves the overlay attached. Both paths end by
 * hiding the vignette view and turning the effect overlay off.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Opens or closes the glow panel; the overlay view has to be on the canvas while it is being
 * edited.
 */
public final class ToggleGlowPanelClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ToggleGlowPanelClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // If the overlay view already has a parent, as when closing a panel this listener
            // opened, addView throws IllegalStateException; a null canvas throws here too. Either
            // is caught and printed so the toggle still runs.
            this.activity.canvasLayout.addView(this.activity.overlayView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.activity.glowPanel.getVisibility() == View.VISIBLE) {
            this.activity.panelScrim.setVisibility(View.GONE);
            this.activity.glowPanel.setVisibility(View.GONE);
            if (this.activity.canvasLayout != null) {
                EditImageActivity.capturedBitmap = EditImageActivity.captureView(this.activity, this.activity.canvasLayout);
                this.activity.previewImage.setImageBitmap(EditImageActivity.capturedBitmap);
                this.activity.canvasLayout.removeView(this.activity.overlayView);
            }
        } else {
            this.activity.panelScrim.setVisibility(View.VISIBLE);
            this.activity.glowPanel.setVisibility(View.VISIBLE);
            this.activity.stampRecycler.setVisibility(View.GONE);
            this.activity.filterRecycler.setVisibility(View.GONE);
            this.activity.stickerRecycler.setVisibility(View.GONE);
            this.activity.adjustPanel.setVisibility(View.GONE);
            this.activity.backgroundPanel.setVisibility(View.GONE);
            this.activity.vignettePanel.setVisibility(View.GONE);
        }

        this.activity.vignetteView.setVisibility(View.GONE);
        if (this.activity.effectOverlay != null) {
            this.activity.effectOverlay.setActive("false");
        }
    }
}
