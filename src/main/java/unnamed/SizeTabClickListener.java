/*
 * Each click writes one fixed set of states into fields of the activity it was built with: the
 * colours of four tab labels, the overlay's drawing flag and the visibility of four lists.
 * Repeated clicks leave the same state, and nothing is toggled.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Shows the brush size list, highlights the size tab label, and turns off drawing on the overlay.
 */
public final class SizeTabClickListener
  implements View.OnClickListener
{
  private EditImageActivity activity;
  
  public SizeTabClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    this.activity.styleTab.setTextColor(Color.WHITE);
    this.activity.colorTab.setTextColor(Color.WHITE);
    // Only this label takes its colour from the activity's resources.
    this.activity.sizeTab.setTextColor(this.activity.getResources().getColor(2130968635));
    this.activity.drawTab.setTextColor(Color.WHITE);
    this.activity.overlayView.setDrawingEnabled(false);
    this.activity.brushStyleList.setVisibility(View.GONE);
    this.activity.brushColorList.setVisibility(View.GONE);
    this.activity.brushSizeList.setVisibility(View.VISIBLE);
    this.activity.drawSizeList.setVisibility(View.GONE);
  }
}
