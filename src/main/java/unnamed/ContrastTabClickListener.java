package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * The title reads Contrast, and this tab reveals contrastBar and hides the other bars.
 */
public final class ContrastTabClickListener
  implements View.OnClickListener
{
  private EditImageActivity activity;
  
  public ContrastTabClickListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onClick(View paramView)
  {
    this.activity.titleText.setText("Contrast");
    this.activity.brightnessBar.setVisibility(8);
    this.activity.contrastBar.setVisibility(0);
    this.activity.saturationBar.setVisibility(8);
    this.activity.temperatureBar.setVisibility(8);
  }
}
