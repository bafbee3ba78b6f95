/*
 * Handles the contrast tab by setting the title and leaving only the contrast bar visible among
 * the four adjustment bars.
 */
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
  
  public ContrastTabClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    // Unlike the brightness and saturation tabs, this handler makes no ad request, and it sets all
    // four bars whatever was shown before.
    this.activity.titleText.setText("Contrast");
    this.activity.brightnessBar.setVisibility(View.GONE);
    this.activity.contrastBar.setVisibility(View.VISIBLE);
    this.activity.saturationBar.setVisibility(View.GONE);
    this.activity.temperatureBar.setVisibility(View.GONE);
  }
}
