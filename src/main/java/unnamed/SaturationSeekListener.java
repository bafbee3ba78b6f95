/*
 * Recomputes the edited bitmap from the saturation seek bar on every change and shows it in the
 * activity's draw view.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class SaturationSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  private EditImageActivity activity;
  
  public SaturationSeekListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Progress is divided by 256 in float, so 256 gives 1.0 and 128 gives 0.5.
    this.activity.editedBitmap = EditImageActivity.applySaturation(this.activity, progress / 256.0F);
    this.activity.drawView.setBitmap(this.activity.editedBitmap);
  }
  
  public final void onStartTrackingTouch(SeekBar seekBar) {}
  
  public final void onStopTrackingTouch(SeekBar seekBar) {}
}
