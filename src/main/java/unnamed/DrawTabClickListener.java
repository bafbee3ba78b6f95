package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * The only tab that turns overlay drawing on; it shows the overlay list and highlights the fourth
 * tab label.
 */
public final class DrawTabClickListener
  implements View.OnClickListener
{
  private EditImageActivity activity;
  
  public DrawTabClickListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onClick(View paramView)
  {
    this.activity.tabLabel1.setTextColor(-1);
    this.activity.tabLabel2.setTextColor(-1);
    this.activity.tabLabel3.setTextColor(-1);
    this.activity.tabLabel4.setTextColor(this.activity.getResources().getColor(2130968635));
    this.activity.overlayView.setDrawingEnabled(true);
    this.activity.colorList.setVisibility(8);
    this.activity.borderList.setVisibility(8);
    this.activity.effectList.setVisibility(8);
    this.activity.overlayList.setVisibility(0);
    EditImageActivity.showAdFor(this.activity);
  }
}
