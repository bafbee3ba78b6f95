package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Rebuilds the edited bitmap with the contrast step, passing progress unchanged.
 */
public final class ContrastSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  private EditImageActivity activity;
  
  public ContrastSeekListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    // The result replaces editedBitmap and is then shown in drawView.
    this.activity.editedBitmap = EditImageActivity.applyContrast(this.activity, paramInt);
    this.activity.drawView.setBitmap(this.activity.editedBitmap);
  }
  
  public final void onStartTrackingTouch(SeekBar paramSeekBar) {}
  
  public final void onStopTrackingTouch(SeekBar paramSeekBar) {}
}
