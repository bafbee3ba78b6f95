/*
 * Sends every touch on the view to EraserActivity.handleTouch and returns true. That consumes the
 * event, so the view keeps receiving the rest of the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserTouchListener implements View.OnTouchListener {
    private EraserActivity activity;

    public EraserTouchListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EraserActivity.handleTouch(this.activity, view, motionEvent);
        return true;
    }
}
