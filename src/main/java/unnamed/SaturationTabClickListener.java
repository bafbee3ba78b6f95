package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * The title reads Saturation, but this tab reveals hueBar and hides the other bars.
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
    this.activity.contrastBar.setVisibility(8);
    this.activity.saturationBar.setVisibility(8);
    this.activity.hueBar.setVisibility(0);
    this.activity.vignetteBar.setVisibility(8);
    EditImageActivity.showAdFor(this.activity);
  }
}
