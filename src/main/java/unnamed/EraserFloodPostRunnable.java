package unnamed;

import android.util.Log;
import android.view.View;

final class EraserFloodPostRunnable implements Runnable {
    private EraserFloodRunnable owner;

    EraserFloodPostRunnable(EraserFloodRunnable eraserFloodRunnable) {
        this.owner = eraserFloodRunnable;
    }

    @Override
    public final void run() {
        Log.e("async", "handler");
        // The tool panel is shown again only if the flood mode is still selected.
        if (this.owner.activity.toolMode == 4) {
            this.owner.activity.ll_toolOptions.setVisibility(View.VISIBLE);
        }
        this.owner.activity.toleranceSeekBarCtrl.setEnabled(true);
        // Flag 16 is FLAG_NOT_TOUCHABLE; clearing it re-enables touch on the window.
        this.owner.activity.getWindow().clearFlags(16);
    }
}
