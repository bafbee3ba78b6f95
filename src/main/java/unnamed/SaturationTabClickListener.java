package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * The title reads Saturation, and this tab reveals saturationBar and hides the other bars.
 */
public final class SaturationTabClickListener
  implements View.OnClickListener
{
  private EditImageActivity activity;
  
  public SaturationTabClickListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onClick(View paramView)
  {
    this.activity.titleText.setText("Saturation");
    this.activity.brightnessBar.setVisibility(8);
    this.activity.contrastBar.setVisibility(8);
    this.activity.saturationBar.setVisibility(0);
    this.activity.temperatureBar.setVisibility(8);
    EditImageActivity.showAdFor(this.activity);
  }
}
