package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Shows the brush size list, highlights the size tab label, and turns off drawing on the overlay.
 */
public final class SizeTabClickListener
  implements View.OnClickListener
{
  private EditImageActivity activity;
  
  public SizeTabClickListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onClick(View paramView)
  {
    this.activity.styleTab.setTextColor(-1);
    this.activity.colorTab.setTextColor(-1);
    this.activity.sizeTab.setTextColor(this.activity.getResources().getColor(2130968635));
    this.activity.drawTab.setTextColor(-1);
    this.activity.overlayView.setDrawingEnabled(false);
    this.activity.brushStyleList.setVisibility(8);
    this.activity.brushColorList.setVisibility(8);
    this.activity.brushSizeList.setVisibility(0);
    this.activity.drawSizeList.setVisibility(8);
  }
}
