/*
 * Turns each brightness seek bar change into a recomputed bitmap, which becomes the activity's
 * edited image and is pushed to its draw view.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class BrightnessSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  private EditImageActivity activity;
  
  public BrightnessSeekListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Progress is shifted by 150, so 0 passes 150 and 100 passes 250; fromUser is ignored, so
    // programmatic changes recompute too.
    this.activity.editedBitmap = EditImageActivity.applyBrightness(this.activity, progress + 150);
    this.activity.drawView.setBitmap(this.activity.editedBitmap);
  }
  
  public final void onStartTrackingTouch(SeekBar seekBar) {}
  
  public final void onStopTrackingTouch(SeekBar seekBar) {}
}
