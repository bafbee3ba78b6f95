/*
 * Forwards a click to fitImageToView on the eraser activity. The listener holds nothing but the
 * activity reference.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserFitClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserFitClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.fitImageToView();
    }
}
