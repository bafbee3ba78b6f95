/*
 * Maps the hardness seek bar to blurRadius on the eraser activity, adding 1, so progress 0 gives 1
 * and progress 9 gives 10.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserHardnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    private EraserActivity activity;

    public EraserHardnessSeekListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The value is only stored; nothing is redrawn here.
        this.activity.blurRadius = i + 1;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
