/*
 * Sets the vignette overlay's strength from a seek bar and schedules a redraw.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.util.Vignette;

public final class VignetteStrengthListener
  implements SeekBar.OnSeekBarChangeListener
{
  private EditImageActivity activity;
  
  public VignetteStrengthListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    Vignette vignette = this.activity.vignetteView;
    // The shift doubles the progress before 100 is subtracted, so 0 gives -100, 50 gives 0 and 100
    // gives 100.
    vignette.setStrength((progress << 1) - 100);
    vignette.postInvalidate();
  }
  
  public final void onStartTrackingTouch(SeekBar seekBar) {}
  
  public final void onStopTrackingTouch(SeekBar seekBar) {}
}
