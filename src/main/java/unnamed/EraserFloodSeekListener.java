/*
 * Applies the tolerance chosen on the seek bar once the user lets go. It acts only in
 * colour-replace mode (3) or flood mode (4).
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserFloodSeekListener implements SeekBar.OnSeekBarChangeListener {
    private EraserActivity activity;

    public EraserFloodSeekListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The work happens on release rather than on each progress step, so one drag triggers at most
     * one refill.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (this.activity.toolMode == 3 || this.activity.toolMode == 4) {
            this.activity.colorTolerance = seekBar.getProgress();
            // Without an active fill, the tolerance is only stored for the next fill. In flood
            // mode, floodNeeded makes EraserFloodRunnable undo the previous fill before refilling.
            // In mode 3, replaceColor runs again with the seed pixel's colour.
            if (this.activity.fillActive) {
                if (this.activity.toolMode == 4) {
                    this.activity.floodNeeded = true;
                    EraserActivity.runResetFillUi(this.activity);
                } else if (this.activity.toolMode == 3) {
                    this.activity.replaceColor(this.activity.workingBitmap, this.activity.workingBitmap.getPixel(this.activity.fillSeedX, this.activity.fillSeedY), 0);
                }
            }
        }
    }
}
