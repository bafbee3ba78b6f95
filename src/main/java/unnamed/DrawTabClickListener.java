package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * The only tab that turns overlay drawing on; it shows the draw size list and highlights the draw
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
    this.activity.styleTab.setTextColor(-1);
    this.activity.colorTab.setTextColor(-1);
    this.activity.sizeTab.setTextColor(-1);
    this.activity.drawTab.setTextColor(this.activity.getResources().getColor(2130968635));
    this.activity.overlayView.setDrawingEnabled(true);
    this.activity.brushStyleList.setVisibility(8);
    this.activity.brushColorList.setVisibility(8);
    this.activity.brushSizeList.setVisibility(8);
    this.activity.drawSizeList.setVisibility(0);
    EditImageActivity.showAdFor(this.activity);
  }
}
