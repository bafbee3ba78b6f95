/*
 * Maps a click in the brush size list to one of six fixed stroke sizes on the overlay view and
 * highlights the chosen entry.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class BrushSizeItemClickListener
  implements AdapterView.OnItemClickListener
{
  private EditImageActivity activity;
  
  public BrushSizeItemClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.activity.brushSizeAdapter.selectedPosition = position;
    this.activity.brushSizeAdapter.notifyDataSetChanged();
    // Positions 0 to 5 give 2, 6, 10, 15, 20 and 25. Any other position is highlighted but leaves
    // the size unchanged.
    if (position == 0)
    {
      this.activity.overlayView.setBrushSize(2.0F);
      return;
    }
    if (position == 1)
    {
      this.activity.overlayView.setBrushSize(6.0F);
      // Only positions 1 and 4 request an ad, each after the size is applied.
      EditImageActivity.showAdFor(this.activity);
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
      return;
    }
    if (position == 4)
    {
      this.activity.overlayView.setBrushSize(20.0F);
      EditImageActivity.showAdFor(this.activity);
      return;
    }
    if (position == 5)
    {
      this.activity.overlayView.setBrushSize(25.0F);
      return;
    }
  }
}
