package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Picks a brush color by list position and recolors the current paints to match the active style.
 */
public final class BrushColorItemClickListener
  implements AdapterView.OnItemClickListener
{
  private EditImageActivity activity;
  
  public BrushColorItemClickListener(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.activity.brushColorAdapter.selectedPosition = paramInt;
    this.activity.brushColorAdapter.notifyDataSetChanged();
    ColorOverlayView drawingView = this.activity.overlayView;
    // Positions 0 to 14 each map to one color resource; any other position keeps the current
    // brushColor.
    Integer paramInteger = Integer.valueOf(paramInt);
    if (paramInteger.intValue() == 0) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968602);
    } else if (paramInteger.intValue() == 1) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968609);
    } else if (paramInteger.intValue() == 2) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968610);
    } else if (paramInteger.intValue() == 3) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968611);
    } else if (paramInteger.intValue() == 4) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968612);
    } else if (paramInteger.intValue() == 5) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968613);
    } else if (paramInteger.intValue() == 6) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968614);
    } else if (paramInteger.intValue() == 7) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968615);
    } else if (paramInteger.intValue() == 8) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968616);
    } else if (paramInteger.intValue() == 9) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968603);
    } else if (paramInteger.intValue() == 10) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968604);
    } else if (paramInteger.intValue() == 11) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968605);
    } else if (paramInteger.intValue() == 12) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968606);
    } else if (paramInteger.intValue() == 13) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968607);
    } else if (paramInteger.intValue() == 14) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968608);
    }
    // Recolor the two paints according to the current brush style
    switch (drawingView.brushStyle)
    {
    case 1:
      drawingView.outerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setColor(drawingView.brushColor);
      break;
    case 2:
      drawingView.outerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setColor(-1);
      break;
    case 3:
      drawingView.outerPaint.setColor(-1);
      drawingView.innerPaint.setColor(drawingView.brushColor);
      break;
    case 4:
      drawingView.outerPaint.setColor(-1);
      drawingView.innerPaint.setColor(drawingView.brushColor);
      break;
    case 5:
      drawingView.outerPaint.setColor(-1);
      drawingView.innerPaint.setColor(drawingView.brushColor);
      break;
    case 6:
      drawingView.outerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setColor(drawingView.brushColor);
      break;
    // Unknown styles, including 0, leave both paints as they are; only brushColor changes.
    default:
      break;
    }
    drawingView.invalidate();
  }
}
