package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Shows the effect list, highlights the third tab label, and turns off drawing on the overlay.
 */
public final class TextTabClickListener
  implements View.OnClickListener
{
  private EditImageActivity activity;
  
  public TextTabClickListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onClick(View paramView)
  {
    this.activity.tabLabel1.setTextColor(-1);
    this.activity.tabLabel2.setTextColor(-1);
    this.activity.tabLabel3.setTextColor(this.activity.getResources().getColor(2130968635));
    this.activity.tabLabel4.setTextColor(-1);
    this.activity.overlayView.setDrawingEnabled(false);
    this.activity.colorList.setVisibility(8);
    this.activity.borderList.setVisibility(8);
    this.activity.effectList.setVisibility(0);
    this.activity.overlayList.setVisibility(8);
  }
}
