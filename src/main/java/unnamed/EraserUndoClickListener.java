/*
 * Undoes the newest step. The last entry of paths, strokes, lastPixels and strokeWidths moves onto
 * the removed lists that redo reads, and the image is redrawn.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserUndoClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserUndoClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        // A non-zero touchState blocks undo, so a stroke in progress is not split from its
        // history.
        if (this.activity.touchState != 0) {
            System.out.println("undoBtnClicked return");
            return;
        }
        this.activity.fillActive = false;
        int size = this.activity.paths.size();
        if (size != 0) {
            // Size 1 means this undo empties history, so undo is disabled. With three entries,
            // index 2 is removed and two remain.
            if (size == 1) {
                this.activity.undoButton.setEnabled(false);
            }
            int i = size - 1;
            this.activity.redoPixels.add(this.activity.lastPixels.remove(i));
            this.activity.pathsRemoved.add(this.activity.paths.remove(i));
            this.activity.strokesRemoved.add(this.activity.strokes.remove(i));
            this.activity.strokeWidthsRemoved.add(this.activity.strokeWidths.remove(i));
            // After any undo there is a step to restore, so redo is enabled.
            if (!this.activity.redoButton.isEnabled()) {
                this.activity.redoButton.setEnabled(true);
            }
            this.activity.redrawAll(false);
        }
    }
}
