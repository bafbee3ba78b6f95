/*
 * Closes the clear-confirmation dialog through cancel and leaves the eraser unchanged. The
 * activity passed in is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserNeutralDialogListener implements DialogInterface.OnClickListener {
    EraserNeutralDialogListener(EraserActivity eraserActivity) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
