/*
 * Redoes the last undone step. The newest entry of each removed list moves back onto the live
 * history lists, and the image is redrawn.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserRedoClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserRedoClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        // A touch in progress (touchState not 0) blocks redo, so history does not change in the
        // middle of a stroke.
        if (this.activity.touchState != 0) {
            System.out.println("redoBtnClicked return");
            return;
        }
        this.activity.fillActive = false;
        int size = this.activity.pathsRemoved.size();
        if (size != 0) {
            // With one entry left, the redo button is disabled before that entry is taken. Size 1
            // takes index 0 and leaves nothing to redo.
            if (size == 1) {
                this.activity.redoButton.setEnabled(false);
            }
            int i = size - 1;
            // All four lists move at the same index, keeping each history step aligned. Undo moves
            // them the opposite way.
            this.activity.lastPixels.add(this.activity.redoPixels.remove(i));
            this.activity.paths.add(this.activity.pathsRemoved.remove(i));
            this.activity.strokes.add(this.activity.strokesRemoved.remove(i));
            this.activity.strokeWidths.add(this.activity.strokeWidthsRemoved.remove(i));
            if (!this.activity.undoButton.isEnabled()) {
                this.activity.undoButton.setEnabled(true);
            }
            this.activity.redrawAll(false);
        }
    }
}
