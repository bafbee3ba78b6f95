/*
 * Handles the brightness tab by relabelling the title, leaving only the brightness bar visible
 * among the four adjustment bars, and then requesting an ad.
 */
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
  
  public BrightnessTabClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    this.activity.titleText.setText("Brightness");
    // All four bars are set explicitly, so the result does not depend on which bar was visible
    // before the click.
    this.activity.brightnessBar.setVisibility(View.VISIBLE);
    this.activity.contrastBar.setVisibility(View.GONE);
    this.activity.saturationBar.setVisibility(View.GONE);
    this.activity.temperatureBar.setVisibility(View.GONE);
    EditImageActivity.showAdFor(this.activity);
  }
}
