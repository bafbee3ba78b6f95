package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * The title reads Brightness, and this tab reveals brightnessBar and hides the other bars.
 */
public final class BrightnessTabClickListener
  implements View.OnClickListener
{
  private EditImageActivity activity;
  
  public BrightnessTabClickListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onClick(View paramView)
  {
    this.activity.titleText.setText("Brightness");
    this.activity.brightnessBar.setVisibility(0);
    this.activity.contrastBar.setVisibility(8);
    this.activity.saturationBar.setVisibility(8);
    this.activity.temperatureBar.setVisibility(8);
    EditImageActivity.showAdFor(this.activity);
  }
}
