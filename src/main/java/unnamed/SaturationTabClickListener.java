/*
 * Handles the saturation tab by setting the title, leaving only the saturation bar visible among
 * the four adjustment bars, and requesting an ad.
 */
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
  
  public SaturationTabClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    this.activity.titleText.setText("Saturation");
    // All four bars are set explicitly, so the outcome does not depend on which bar was visible
    // before the click.
    this.activity.brightnessBar.setVisibility(View.GONE);
    this.activity.contrastBar.setVisibility(View.GONE);
    this.activity.saturationBar.setVisibility(View.VISIBLE);
    this.activity.temperatureBar.setVisibility(View.GONE);
    EditImageActivity.showAdFor(this.activity);
  }
}
