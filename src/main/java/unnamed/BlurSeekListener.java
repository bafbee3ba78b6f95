/*
 * Redraws the editing activity's background view whenever the blur slider moves, wrapping
 * applyBlurEffect's result for the current progress in a BitmapDrawable. Touch start and stop need
 * no handling, so those callbacks are empty.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    private EditImageActivity activity;

    public BlurSeekListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.activity.backgroundBitmap != null) {
            // The source bitmap is never replaced here, so each progress value blurs the same
            // original instead of stacking on the last result.
            Bitmap blurredBitmap = EditImageActivity.applyBlurEffect(this.activity.backgroundBitmap, progress);
            BitmapDrawable background = new BitmapDrawable(this.activity.getResources(), blurredBitmap);
            this.activity.backgroundView.setBackground(background);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
