/*
 * Applies a brush colour picked from a list to the overlay drawing view. The clicked position
 * selects a colour resource, the adapter highlights that entry, and the view's two paints are
 * recoloured to match the brushStyle that BrushStyleItemClickListener set. The style numbers 1 to
 * 6 used here must stay in step with the numbers that listener assigns.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class BrushColorItemClickListener
  implements AdapterView.OnItemClickListener
{
  private EditImageActivity activity;
  
  public BrushColorItemClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The selection is recorded and the list redrawn before the colour lookup, so a position with
    // no colour entry is still highlighted.
    this.activity.brushColorAdapter.selectedPosition = position;
    this.activity.brushColorAdapter.notifyDataSetChanged();
    ColorOverlayView drawingView = this.activity.overlayView;
    // Positions 0 to 14 each map to one colour resource; any other position leaves brushColor
    // unchanged but still re-applies it to the paints below.
    if (position == 0) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968602);
    } else if (position == 1) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968609);
    } else if (position == 2) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968610);
    } else if (position == 3) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968611);
    } else if (position == 4) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968612);
    } else if (position == 5) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968613);
    } else if (position == 6) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968614);
    } else if (position == 7) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968615);
    } else if (position == 8) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968616);
    } else if (position == 9) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968603);
    } else if (position == 10) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968604);
    } else if (position == 11) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968605);
    } else if (position == 12) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968606);
    } else if (position == 13) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968607);
    } else if (position == 14) {
      drawingView.brushColor = drawingView.getResources().getColor(2130968608);
    }
    // Recolor the two paints according to the current brush style
    switch (drawingView.brushStyle)
    {
    // Style 1 is the plain solid stroke, so both paints take the brush colour.
    case 1:
      drawingView.outerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setColor(drawingView.brushColor);
      break;
    // Style 2 keeps the inner stroke opaque white (-1 is 0xFFFFFFFF) and colours only the blurred
    // outer paint.
    case 2:
      drawingView.outerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setColor(-1);
      break;
    // Styles 3, 4 and 5 draw a white outer stroke around a coloured inner one, so only the inner
    // paint takes the new colour.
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
    // Style 6 is the pair of dashed strokes, so both take the brush colour.
    case 6:
      drawingView.outerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setColor(drawingView.brushColor);
      break;
    // Any other style value leaves both paints as they are, but the view is still invalidated.
    default:
      break;
    }
    // Invalidating makes the overlay redraw with the recoloured paints.
    drawingView.invalidate();
  }
}
