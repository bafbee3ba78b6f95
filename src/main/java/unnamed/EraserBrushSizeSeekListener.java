/*
 * Turns seek bar progress into a brush size. Each move updates the activity's brushRadius, the
 * brush preview circle and the cursor icon.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserBrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    private EraserActivity activity;

    public EraserBrushSizeSeekListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        EraserActivity eraserActivity = this.activity;
        float f = (float) i;
        // Progress is offset by 20, so progress 0 still gives a size of 20. Progress 30 gives
        // brushRadius 50, a preview radius of 25 and a cursor size of 50.
        eraserActivity.brushRadius = f + 20.0f;
        this.activity.brushView.radius = this.activity.brushRadius / 2.0f;
        this.activity.brushView.invalidate();
        this.activity.createCursorIcon((int) (f + 20.0f), 1);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
