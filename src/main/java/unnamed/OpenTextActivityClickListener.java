/*
 * Prepares the canvas before leaving for the text editor: closes the stamp, glow and vignette
 * panels, turns the effect overlay off and, if the canvas exists, snapshots it into the preview
 * and detaches the overlay view. It then starts TextActivity for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.TextActivity;

public final class OpenTextActivityClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public OpenTextActivityClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.stampRecycler.setVisibility(View.GONE);
        this.activity.glowPanel.setVisibility(View.GONE);
        this.activity.vignettePanel.setVisibility(View.GONE);

        if (this.activity.effectOverlay != null) {
            this.activity.effectOverlay.setActive("false");
        }

        if (this.activity.canvasLayout != null) {
            EditImageActivity.capturedBitmap = EditImageActivity.captureView(this.activity, this.activity.canvasLayout);
            this.activity.previewImage.setImageBitmap(EditImageActivity.capturedBitmap);
            this.activity.canvasLayout.removeView(this.activity.overlayView);
        }

        this.activity.vignetteView.setVisibility(View.GONE);
        // Request code 6 is what onActivityResult sees for this launch; the intent is built from
        // the application context but started by the activity, so the result returns to it.
        this.activity.startActivityForResult(new Intent(this.activity.getApplicationContext(), TextActivity.class), 6);
    }
}
