/*
 * Keeps the touch offset in step with a seek bar. Each progress change stores the value on the
 * activity, refreshes the brush offset and copies the value to the other offset bar.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserBrushOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    private EraserActivity activity;

    public EraserBrushOffsetSeekListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Sets the touch offset, updates the brush, and mirrors the value onto offsetSeekBar.
        this.activity.intOffsetY = i;
        this.activity.updateBrushOffset();
        // If offsetSeekBar's listener copies the value back here, the echo stops, because a
        // SeekBar reports no change when it is set to the progress it already has.
        this.activity.offsetSeekBar.setProgress(i);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
