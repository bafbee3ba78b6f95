/*
 * Mirrors the picture horizontally on click: the edited and working bitmaps are both replaced by
 * flipHorizontal's result, and the draw view is given the new edited bitmap. It then closes the
 * stamp, glow and vignette panels, switches the effect overlay off, and, when the canvas exists,
 * snapshots it into the preview before detaching the overlay view.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class MirrorClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public MirrorClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.editedBitmap = EditImageActivity.flipHorizontal(this.activity.editedBitmap);
        this.activity.workingBitmap = EditImageActivity.flipHorizontal(this.activity.workingBitmap);
        this.activity.drawView.setBitmap(this.activity.editedBitmap);
        this.activity.stampRecycler.setVisibility(View.GONE);
        this.activity.glowPanel.setVisibility(View.GONE);
        this.activity.vignettePanel.setVisibility(View.GONE);

        if (this.activity.effectOverlay != null) {
            this.activity.effectOverlay.setActive("false");
        }

        if (this.activity.canvasLayout != null) {
            // The snapshot is taken while the overlay is still attached, so the preview keeps what
            // the overlay drew.
            EditImageActivity.capturedBitmap = EditImageActivity.captureView(this.activity, this.activity.canvasLayout);
            this.activity.previewImage.setImageBitmap(EditImageActivity.capturedBitmap);
            this.activity.canvasLayout.removeView(this.activity.overlayView);
        }

        this.activity.vignetteView.setVisibility(View.GONE);
    }
}
