/*
 * Resizes the vignette overlay from a seek bar while keeping its current strength, then schedules
 * a redraw.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.util.Vignette;

public final class VignetteSizeListener
  implements SeekBar.OnSeekBarChangeListener
{
  private EditImageActivity activity;
  
  public VignetteSizeListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    Vignette vignette = this.activity.vignetteView;
    // Dividing by 100 turns progress into a fraction, so 50 gives 0.5 and 100 gives 1.0, and the
    // existing strength is passed back unchanged.
    vignette.setSize(progress / 100.0F, vignette.strength);
    // postInvalidate can request the redraw from any thread.
    vignette.postInvalidate();
  }
  
  public final void onStartTrackingTouch(SeekBar seekBar) {}
  
  public final void onStopTrackingTouch(SeekBar seekBar) {}
}
