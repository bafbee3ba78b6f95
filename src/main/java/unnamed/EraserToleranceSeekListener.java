package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserToleranceSeekListener implements SeekBar.OnSeekBarChangeListener {
    private EraserActivity activity;

    public EraserToleranceSeekListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Sets the touch offset, updates the brush, and mirrors the value onto widthSeekBar.
        this.activity.intOffsetY = i;
        this.activity.updateBrushOffset();
        this.activity.brs_widthSeekArc.setProgress(i);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
