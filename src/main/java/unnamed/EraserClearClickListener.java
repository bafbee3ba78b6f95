/*
 * Asks for confirmation before wiping eraser progress. "No" cancels through
 * EraserNeutralDialogListener and "Yes" resets through EraserClearDialogListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserClearClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserClearClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        EraserActivity eraserActivity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(eraserActivity);
        builder.setTitle("Warning!");
        builder.setMessage("Progress will be lost. Are you sure?");
        builder.setNeutralButton("No", new EraserNeutralDialogListener(eraserActivity));
        // "Yes" is the negative button and "No" the neutral one. The clear action follows the
        // listener attached, not the button role.
        builder.setNegativeButton("Yes", new EraserClearDialogListener(eraserActivity));
        builder.show();
        // The interstitial is requested right after the dialog appears, without waiting for the
        // user's answer.
        EraserActivity.showInterstitialAd(this.activity);
    }
}
