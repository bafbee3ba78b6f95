/*
 * Restores the UI after a flood fill. EraserFloodRunnable posts it about 100 ms after filling; it
 * shows the tool options when flood mode is still active, re-enables the tolerance bar and lets
 * the window take touches.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;

final class EraserFloodPostRunnable implements Runnable {
    private EraserFloodRunnable owner;

    EraserFloodPostRunnable(EraserFloodRunnable eraserFloodRunnable) {
        this.owner = eraserFloodRunnable;
    }

    @Override
    public final void run() {
        Log.e("async", "handler");
        // Mode may have changed during the delay, so the options panel is shown only if toolMode
        // is still 4.
        if (this.owner.activity.toolMode == 4) {
            this.owner.activity.ll_toolOptions.setVisibility(View.VISIBLE);
        }
        this.owner.activity.toleranceSeekBarCtrl.setEnabled(true);
        // Clearing FLAG_NOT_TOUCHABLE re-enables touch on the window.
        this.owner.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
