/*
 * Starts saving the eraser result: it builds the mask, shows the progress bar and runs
 * EraserSaveTask in the background. An interstitial is requested on every click, including when a
 * touch in progress stops the save.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserSaveClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserSaveClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.touchState != 0) {
            System.out.println("shareBtnClicked return");
        } else {
            // In restore mode, redrawAll(true) and prepareMask run first. The canvas then shows
            // fittedBitmap tinted green at alpha 150 under the current result, using the same
            // layering as the restore preview.
            if (this.activity.toolMode == 2) {
                this.activity.redrawAll(true);
                this.activity.prepareMask();
                Bitmap copy = this.activity.workingBitmap.copy(this.activity.workingBitmap.getConfig(), false);
                this.activity.workingCanvas.drawBitmap(this.activity.fittedBitmap, 0.0f, 0.0f, null);
                this.activity.workingCanvas.drawColor(Color.argb(150, 0, 255, 20));
                this.activity.workingCanvas.drawBitmap(copy, 0.0f, 0.0f, null);
            } else {
                this.activity.prepareMask();
            }
            this.activity.progressBar.setVisibility(View.VISIBLE);
            // The flag set here is read by EraserSaveTask before it writes the file.
            this.activity.unusedFlag = false;
            new EraserSaveTask(this.activity).execute(new String[0]);
        }
        EraserActivity.showInterstitialAd(this.activity);
    }
}
