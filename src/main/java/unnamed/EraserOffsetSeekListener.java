/*
 * Second offset seek bar handler. Each change writes intOffsetY, refreshes the brush offset and
 * copies the value to brushOffsetSeekBar, so both bars show one offset.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    private EraserActivity activity;

    public EraserOffsetSeekListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Sets the touch offset, updates the brush, and mirrors the value onto brushOffsetSeekBar.
        this.activity.intOffsetY = i;
        this.activity.updateBrushOffset();
        // The echo from brushOffsetSeekBar ends because a SeekBar fires no change when set to its
        // current progress. After one round, both bars rest at the same value, for example 40.
        this.activity.brushOffsetSeekBar.setProgress(i);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
