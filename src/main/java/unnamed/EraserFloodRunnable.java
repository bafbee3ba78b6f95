/*
 * Flood-fills workingBitmap from the stored seed point (fillSeedX, fillSeedY) and, when fillActive
 * is set, commits the fill to history. When the tolerance changed, it first undoes the previous
 * fill. The UI is restored afterwards by EraserFloodPostRunnable.
 */
package unnamed;

import android.graphics.Point;
import android.os.Handler;
import android.util.Log;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

import java.util.Vector;

public final class EraserFloodRunnable implements Runnable {
    final EraserActivity activity;

    public EraserFloodRunnable(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void run() {
        // When floodNeeded is set, a newest history entry of stroke type 6 is taken as the earlier
        // fill. Its recorded pixels are copied back from fittedBitmap and its entries are dropped
        // from all four parallel lists, so the new fill replaces it rather than stacking on it.
        if (this.activity.floodNeeded) {
            Log.e("async", "exceute for thresold change");
            // paths, strokes, lastPixels and strokeWidths share one index per history step. This
            // branch expects at least one entry to exist.
            int size = this.activity.paths.size() - 1;
            if (this.activity.strokes.get(size).intValue() == 6) {
                Vector<Point> vector = this.activity.lastPixels.get(size);
                for (int i = 0; i < vector.size(); i++) {
                    Point point = vector.get(i);
                    this.activity.workingBitmap.setPixel(point.x, point.y, this.activity.fittedBitmap.getPixel(point.x, point.y));
                }
                this.activity.lastPixels.remove(size);
                this.activity.paths.remove(size);
                this.activity.strokes.remove(size);
                this.activity.strokeWidths.remove(size);
            }
        }
        // The fill's target colour is the seed pixel's current colour in workingBitmap.
        EraserActivity.floodFill(this.activity, this.activity.workingBitmap, new Point(this.activity.fillSeedX, this.activity.fillSeedY), this.activity.workingBitmap.getPixel(this.activity.fillSeedX, this.activity.fillSeedY), 0);
        if (this.activity.fillActive) {
            Log.e("come from", "apply flood with progressbar");
            // The committed fill starts a new branch of history, so the redo stack is cleared and
            // only undo stays enabled.
            EraserActivity.runCommitStroke(this.activity);
            this.activity.clearRedoStack();
            this.activity.undoButton.setEnabled(true);
            this.activity.redoButton.setEnabled(false);
        }
        // new Handler() binds to the looper of the thread running this method, so that thread must
        // have one.
        new Handler().postDelayed(new EraserFloodPostRunnable(this), 100);
    }
}
