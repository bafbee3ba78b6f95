/*
 * Removes the custom background on click: drops the stored bitmap, clears the background view's
 * drawable, and puts the blur slider back to 0 while disabling it.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class ResetBackgroundClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ResetBackgroundClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Once the bitmap is null, BlurSeekListener skips redrawing the background.
        this.activity.backgroundBitmap = null;
        this.activity.backgroundView.setBackground(null);
        // Zeroing before disabling leaves the slider showing no blur while it cannot be dragged.
        this.activity.blurBar.setProgress(0);
        this.activity.blurBar.setEnabled(false);
    }
}
