/*
 * Switches the brush panel to colour selection. The four tab labels are recoloured so that only
 * this tab is highlighted, drawing on the overlay is turned off, only the colour list is shown,
 * and an ad is requested.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Shows the brush colour list and highlights the colour tab label, hiding the other lists.
 */
public final class ColorTabClickListener
  implements View.OnClickListener
{
  private EditImageActivity activity;
  
  public ColorTabClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    this.activity.styleTab.setTextColor(Color.WHITE);
    this.activity.colorTab.setTextColor(this.activity.getResources().getColor(2130968635));
    this.activity.sizeTab.setTextColor(Color.WHITE);
    this.activity.drawTab.setTextColor(Color.WHITE);
    // Touches on the overlay do not draw while a colour is being chosen; DrawTabClickListener is
    // what turns drawing back on.
    this.activity.overlayView.setDrawingEnabled(false);
    this.activity.brushStyleList.setVisibility(View.GONE);
    this.activity.brushColorList.setVisibility(View.VISIBLE);
    this.activity.brushSizeList.setVisibility(View.GONE);
    this.activity.drawSizeList.setVisibility(View.GONE);
    EditImageActivity.showAdFor(this.activity);
  }
}
