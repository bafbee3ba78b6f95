/*
 * Recomputes the edited bitmap through the activity's colour tint routine on each temperature seek
 * bar change and shows the result in the draw view.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class TemperatureSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  private EditImageActivity activity;
  
  public TemperatureSeekListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Raw progress goes straight to applyColorTint, with no offset or scaling, unlike the
    // brightness and saturation listeners.
    this.activity.editedBitmap = EditImageActivity.applyColorTint(this.activity, progress);
    this.activity.drawView.setBitmap(this.activity.editedBitmap);
  }
  
  public final void onStartTrackingTouch(SeekBar seekBar) {}
  
  public final void onStopTrackingTouch(SeekBar seekBar) {}
}
