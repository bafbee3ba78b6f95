package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.util.Vignette;

/**
 * Maps seek bar progress onto the vignette strength and redraws the vignette view.
 */
public final class VignetteStrengthListener
  implements SeekBar.OnSeekBarChangeListener
{
  private EditImageActivity activity;
  
  public VignetteStrengthListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    Vignette vignette = this.activity.vignetteView;
    // Progress p becomes 2p - 100, so a 0..100 bar gives -100..100; for example 75 gives 50.
    vignette.setStrength((paramInt << 1) - 100);
    vignette.postInvalidate();
  }
  
  public final void onStartTrackingTouch(SeekBar paramSeekBar) {}
  
  public final void onStopTrackingTouch(SeekBar paramSeekBar) {}
}
