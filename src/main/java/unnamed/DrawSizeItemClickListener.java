/*
 * Maps a click in the draw size list to a fixed stroke size on the overlay view and highlights the
 * entry in its own adapter. Because the adapter is separate, the draw size list and the brush size
 * list keep independent selections even though both set the same overlay size.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Same size table as BrushSizeItemClickListener, but it tracks its selection in drawSizeAdapter and
 * triggers an ad only at position 3.
 */
public final class DrawSizeItemClickListener
  implements AdapterView.OnItemClickListener
{
  private EditImageActivity activity;
  
  public DrawSizeItemClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.activity.drawSizeAdapter.selectedPosition = position;
    this.activity.drawSizeAdapter.notifyDataSetChanged();
    // Positions 0 to 5 give 2, 6, 10, 15, 20 and 25. Any other position is highlighted but changes
    // no size.
    if (position == 0)
    {
      this.activity.overlayView.setBrushSize(2.0F);
      return;
    }
    if (position == 1)
    {
      this.activity.overlayView.setBrushSize(6.0F);
      return;
    }
    if (position == 2)
    {
      this.activity.overlayView.setBrushSize(10.0F);
      return;
    }
    if (position == 3)
    {
      this.activity.overlayView.setBrushSize(15.0F);
      EditImageActivity.showAdFor(this.activity);
      return;
    }
    if (position == 4)
    {
      this.activity.overlayView.setBrushSize(20.0F);
      return;
    }
    if (position == 5)
    {
      this.activity.overlayView.setBrushSize(25.0F);
      return;
    }
  }
}
