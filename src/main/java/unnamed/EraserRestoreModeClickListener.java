/*
 * Enters restore mode (toolMode 2, brush view mode 1). It sets the cursor at the current
 * brushRadius and shows the tools panel. When coming from another mode, it repaints the working
 * image as a preview of what can be restored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserRestoreModeClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserRestoreModeClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.brushShape = 1;
        this.activity.createCursorIcon((int) this.activity.brushRadius, 1);
        // The preview draws fittedBitmap, washes it with white at alpha 100 of 255, then lays the
        // current result on top. Erased areas show the original faded, while kept areas look as
        // before.
        if (this.activity.toolMode != 2) {
            // The copy holds the current result before the canvas is repainted underneath it.
            Bitmap copy = this.activity.workingBitmap.copy(this.activity.workingBitmap.getConfig(), false);
            this.activity.workingCanvas.drawBitmap(this.activity.fittedBitmap, 0.0f, 0.0f, null);
            this.activity.workingCanvas.drawColor(Color.argb(100, 255, 255, 255));
            this.activity.workingCanvas.drawBitmap(copy, 0.0f, 0.0f, null);
        }
        this.activity.ll_tools.setVisibility(View.VISIBLE);
        this.activity.ll_toolOptions.setVisibility(View.GONE);
        this.activity.ll_brushOptions.setVisibility(View.GONE);
        this.activity.touchLocked = false;
        this.activity.toolMode = 2;
        this.activity.highlightModeButton(this.activity.restoreModeButton);
        this.activity.brushView.mode = 1;
        this.activity.brushView.invalidate();
    }
}
