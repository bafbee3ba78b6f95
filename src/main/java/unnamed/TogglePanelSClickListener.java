package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Opens or closes the brush list, hiding every other panel when it opens.
 */
public final class TogglePanelSClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public TogglePanelSClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.brushRecycler.getVisibility() == View.VISIBLE) {
            this.activity.panelScrim.setVisibility(View.GONE);
            this.activity.brushRecycler.setVisibility(View.GONE);
            // The effect overlay is turned off only when the brush list closes, not when it opens.
            if (this.activity.effectOverlay != null) {
                this.activity.effectOverlay.setActive("false");
            }
        } else {
            this.activity.panelScrim.setVisibility(View.VISIBLE);
            this.activity.brushRecycler.setVisibility(View.VISIBLE);
            this.activity.frameRecycler.setVisibility(View.GONE);
            this.activity.stickerRecycler.setVisibility(View.GONE);
            this.activity.adjustPanel.setVisibility(View.GONE);
            this.activity.effectPanel.setVisibility(View.GONE);
            this.activity.overlayPanel.setVisibility(View.GONE);
            this.activity.vignettePanel.setVisibility(View.GONE);
        }

        // The canvas is flattened on every click, whether the list is opening or closing.
        if (this.activity.canvasLayout != null) {
            EditImageActivity.capturedBitmap = EditImageActivity.captureView(this.activity, this.activity.canvasLayout);
            this.activity.previewImage.setImageBitmap(EditImageActivity.capturedBitmap);
            this.activity.canvasLayout.removeView(this.activity.overlayView);
        }

        this.activity.vignetteView.setVisibility(View.GONE);
        EditImageActivity.showAdFor(this.activity);
    }
}
