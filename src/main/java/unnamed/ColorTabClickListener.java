package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Shows the border list and highlights the second tab label, hiding the other lists.
 */
public final class ColorTabClickListener
  implements View.OnClickListener
{
  private EditImageActivity activity;
  
  public ColorTabClickListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onClick(View paramView)
  {
    this.activity.tabLabel1.setTextColor(-1);
    this.activity.tabLabel2.setTextColor(this.activity.getResources().getColor(2130968635));
    this.activity.tabLabel3.setTextColor(-1);
    this.activity.tabLabel4.setTextColor(-1);
    // Drawing on the overlay stays off unless the draw tab is selected.
    this.activity.overlayView.setDrawingEnabled(false);
    this.activity.colorList.setVisibility(8);
    this.activity.borderList.setVisibility(0);
    this.activity.effectList.setVisibility(8);
    this.activity.overlayList.setVisibility(8);
    // This tab also triggers an ad.
    EditImageActivity.showAdFor(this.activity);
  }
}
