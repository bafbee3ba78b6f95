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
  
  public DrawSizeItemClickListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.activity.drawSizeAdapter.selectedPosition = paramInt;
    this.activity.drawSizeAdapter.notifyDataSetChanged();
    if (paramInt == 0)
    {
      this.activity.overlayView.setBrushSize(2.0F);
      return;
    }
    if (paramInt == 1)
    {
      this.activity.overlayView.setBrushSize(6.0F);
      return;
    }
    if (paramInt == 2)
    {
      this.activity.overlayView.setBrushSize(10.0F);
      return;
    }
    if (paramInt == 3)
    {
      this.activity.overlayView.setBrushSize(15.0F);
      EditImageActivity.showAdFor(this.activity);
      return;
    }
    if (paramInt == 4)
    {
      this.activity.overlayView.setBrushSize(20.0F);
      return;
    }
    if (paramInt == 5)
    {
      this.activity.overlayView.setBrushSize(25.0F);
      return;
    }
  }
}
