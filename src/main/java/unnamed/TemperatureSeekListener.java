package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Rebuilds the edited bitmap with the tint step, passing progress as the amount.
 */
public final class TemperatureSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  private EditImageActivity activity;
  
  public TemperatureSeekListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    // The result replaces editedBitmap and is then shown in drawView.
    this.activity.editedBitmap = EditImageActivity.applyColorTint(this.activity, paramInt);
    this.activity.drawView.setBitmap(this.activity.editedBitmap);
  }
  
  public final void onStartTrackingTouch(SeekBar paramSeekBar) {}
  
  public final void onStopTrackingTouch(SeekBar paramSeekBar) {}
}
