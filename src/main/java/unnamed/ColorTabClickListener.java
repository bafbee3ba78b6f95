package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Shows the brush colour list and highlights the colour tab label, hiding the other lists.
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
    this.activity.styleTab.setTextColor(-1);
    this.activity.colorTab.setTextColor(this.activity.getResources().getColor(2130968635));
    this.activity.sizeTab.setTextColor(-1);
    this.activity.drawTab.setTextColor(-1);
    // Drawing on the overlay stays off unless the draw tab is selected.
    this.activity.overlayView.setDrawingEnabled(false);
    this.activity.brushStyleList.setVisibility(8);
    this.activity.brushColorList.setVisibility(0);
    this.activity.brushSizeList.setVisibility(8);
    this.activity.drawSizeList.setVisibility(8);
    // This tab also triggers an ad.
    EditImageActivity.showAdFor(this.activity);
  }
}
