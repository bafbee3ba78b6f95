/*
 * Returns the eraser to its starting image when the user confirms a clear. History is reset, the
 * working canvas is repainted from fittedBitmap, the backup is rebuilt from it, and undo, redo and
 * the active fill are switched off.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserClearDialogListener implements DialogInterface.OnClickListener {
    private EraserActivity activity;

    EraserClearDialogListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.resetHistory();
        this.activity.workingCanvas.drawBitmap(this.activity.fittedBitmap, 0.0f, 0.0f, null);
        // The old backup is recycled before it is replaced, so its pixel memory is freed at once
        // rather than at garbage collection.
        if (this.activity.backupBitmap != null) {
            this.activity.backupBitmap.recycle();
            this.activity.backupBitmap = null;
        }
        // The copy is mutable (second argument true) and separate, so later edits to the backup
        // leave fittedBitmap as it is.
        this.activity.backupBitmap = this.activity.fittedBitmap.copy(this.activity.fittedBitmap.getConfig(), true);
        this.activity.imageView.invalidate();
        this.activity.undoButton.setEnabled(false);
        this.activity.redoButton.setEnabled(false);
        this.activity.fillActive = false;
    }
}
