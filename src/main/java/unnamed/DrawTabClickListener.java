/*
 * Switches the panel to drawing mode. Every tab label is reset to white except the draw tab, which
 * takes the highlight colour resource; the overlay then accepts drawing, only the draw size list
 * stays visible, and an ad is requested.
 */
package unnamed;

import android.graphics.Color;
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
  
  public DrawTabClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    this.activity.styleTab.setTextColor(Color.WHITE);
    this.activity.colorTab.setTextColor(Color.WHITE);
    this.activity.sizeTab.setTextColor(Color.WHITE);
    this.activity.drawTab.setTextColor(this.activity.getResources().getColor(2130968635));
    // ColorTabClickListener passes false here, so moving to the colour tab stops drawing until
    // this tab is clicked again.
    this.activity.overlayView.setDrawingEnabled(true);
    this.activity.brushStyleList.setVisibility(View.GONE);
    this.activity.brushColorList.setVisibility(View.GONE);
    this.activity.brushSizeList.setVisibility(View.GONE);
    this.activity.drawSizeList.setVisibility(View.VISIBLE);
    EditImageActivity.showAdFor(this.activity);
  }
}
