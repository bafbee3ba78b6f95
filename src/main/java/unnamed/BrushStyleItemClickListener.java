/*
 * Rebuilds the overlay view's outer and inner paints when a brush style is picked, so each list
 * position yields a distinct two-layer stroke, and records the choice as brushStyle 1 to 6.
 * BrushColorItemClickListener reads that number to decide which paint takes the brush colour, so
 * the white or coloured layers chosen here must match that listener. Every branch creates fresh
 * Paint objects, so a blur or dash effect from an earlier style never carries over, and every
 * branch ends by invalidating the view.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class BrushStyleItemClickListener
  implements AdapterView.OnItemClickListener
{
  private EditImageActivity activity;
  
  public BrushStyleItemClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The highlight is updated first, so a position outside 0 to 5 is still highlighted while the
    // paints stay as they were.
    this.activity.brushStyleAdapter.selectedPosition = position;
    this.activity.brushStyleAdapter.notifyDataSetChanged();
    // Position 0 (style 1) gives two identical solid, anti-aliased strokes in the brush colour at
    // full width, with round joins and caps.
    if (position == 0)
    {
      ColorOverlayView drawingView = this.activity.overlayView;
      drawingView.outerPaint = new Paint();
      drawingView.outerPaint.setColor(drawingView.brushColor);
      drawingView.outerPaint.setAntiAlias(true);
      // Widths are read from strokeWidth at the moment of the click, so they reflect whatever size
      // is current then.
      drawingView.outerPaint.setStrokeWidth(drawingView.strokeWidth);
      drawingView.outerPaint.setStyle(Paint.Style.STROKE);
      drawingView.outerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.outerPaint.setStrokeCap(Paint.Cap.ROUND);
      drawingView.innerPaint = new Paint();
      drawingView.innerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setAntiAlias(true);
      drawingView.innerPaint.setStrokeWidth(drawingView.strokeWidth);
      drawingView.innerPaint.setStyle(Paint.Style.STROKE);
      drawingView.innerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.innerPaint.setStrokeCap(Paint.Cap.ROUND);
      drawingView.brushStyle = 1;
      drawingView.invalidate();
      return;
    }
    // Position 1 (style 2) gives a coloured outer stroke with a blur glow over a white inner
    // stroke, both 2 narrower than strokeWidth; with strokeWidth 10, both draw at 8.
    if (position == 1)
    {
      ColorOverlayView drawingView = this.activity.overlayView;
      drawingView.outerPaint = new Paint();
      drawingView.outerPaint.setColor(drawingView.brushColor);
      drawingView.outerPaint.setAntiAlias(true);
      drawingView.outerPaint.setStrokeWidth(drawingView.strokeWidth - 2.0F);
      drawingView.outerPaint.setStyle(Paint.Style.STROKE);
      drawingView.outerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.outerPaint.setStrokeCap(Paint.Cap.ROUND);
      // BlurMaskFilter.Blur.OUTER draws only the blur outside the stroke's shape, here with radius
      // 8.
      drawingView.outerPaint.setMaskFilter(new BlurMaskFilter(8.0F, BlurMaskFilter.Blur.OUTER));
      drawingView.innerPaint = new Paint();
      drawingView.innerPaint.setColor(-1);
      drawingView.innerPaint.setAntiAlias(true);
      drawingView.innerPaint.setStrokeWidth(drawingView.strokeWidth - 2.0F);
      drawingView.innerPaint.setStyle(Paint.Style.STROKE);
      drawingView.innerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.innerPaint.setStrokeCap(Paint.Cap.ROUND);
      drawingView.brushStyle = 2;
      drawingView.invalidate();
      return;
    }
    // Position 2 (style 3) gives a solid white outer stroke at full width behind a coloured inner
    // stroke 3 narrower, which leaves a white border; strokeWidth 10 gives widths 10 and 7.
    if (position == 2)
    {
      ColorOverlayView drawingView = this.activity.overlayView;
      drawingView.outerPaint = new Paint();
      drawingView.outerPaint.setColor(-1);
      drawingView.outerPaint.setAntiAlias(true);
      drawingView.outerPaint.setStrokeWidth(drawingView.strokeWidth);
      drawingView.outerPaint.setStyle(Paint.Style.STROKE);
      drawingView.outerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.outerPaint.setStrokeCap(Paint.Cap.ROUND);
      drawingView.innerPaint = new Paint();
      drawingView.innerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setAntiAlias(true);
      drawingView.innerPaint.setStrokeWidth(drawingView.strokeWidth - 3.0F);
      drawingView.innerPaint.setStyle(Paint.Style.STROKE);
      drawingView.innerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.innerPaint.setStrokeCap(Paint.Cap.ROUND);
      drawingView.brushStyle = 3;
      drawingView.invalidate();
      return;
    }
    // Position 3 (style 4) is style 3 with both strokes dashed, followed by an ad request.
    if (position == 3)
    {
      ColorOverlayView drawingView = this.activity.overlayView;
      drawingView.outerPaint = new Paint();
      drawingView.outerPaint.setColor(-1);
      drawingView.outerPaint.setAntiAlias(true);
      drawingView.outerPaint.setStrokeWidth(drawingView.strokeWidth);
      drawingView.outerPaint.setStyle(Paint.Style.STROKE);
      drawingView.outerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.outerPaint.setStrokeCap(Paint.Cap.ROUND);
      // The dash pattern is 10 on, then 20 off, starting at phase 0, and a separate DashPathEffect
      // is built for each paint.
      drawingView.outerPaint.setPathEffect(new DashPathEffect(new float[] { 10.0F, 20.0F }, 0.0F));
      drawingView.innerPaint = new Paint();
      drawingView.innerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setAntiAlias(true);
      drawingView.innerPaint.setStrokeWidth(drawingView.strokeWidth - 3.0F);
      drawingView.innerPaint.setStyle(Paint.Style.STROKE);
      drawingView.innerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.innerPaint.setStrokeCap(Paint.Cap.ROUND);
      drawingView.innerPaint.setPathEffect(new DashPathEffect(new float[] { 10.0F, 20.0F }, 0.0F));
      drawingView.brushStyle = 4;
      drawingView.invalidate();
      EditImageActivity.showAdFor(this.activity);
      return;
    }
    // Position 4 (style 5) gives a solid white outer stroke at full width around a dashed coloured
    // inner stroke 5 narrower; strokeWidth 15 gives widths 15 and 10.
    if (position == 4)
    {
      ColorOverlayView drawingView = this.activity.overlayView;
      drawingView.outerPaint = new Paint();
      drawingView.outerPaint.setColor(-1);
      drawingView.outerPaint.setAntiAlias(true);
      drawingView.outerPaint.setStrokeWidth(drawingView.strokeWidth);
      drawingView.outerPaint.setStyle(Paint.Style.STROKE);
      drawingView.outerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.outerPaint.setStrokeCap(Paint.Cap.ROUND);
      drawingView.innerPaint = new Paint();
      drawingView.innerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setAntiAlias(true);
      drawingView.innerPaint.setStrokeWidth(drawingView.strokeWidth - 5.0F);
      drawingView.innerPaint.setStyle(Paint.Style.STROKE);
      drawingView.innerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.innerPaint.setStrokeCap(Paint.Cap.ROUND);
      drawingView.innerPaint.setPathEffect(new DashPathEffect(new float[] { 10.0F, 20.0F }, 0.0F));
      drawingView.brushStyle = 5;
      drawingView.invalidate();
      return;
    }
    // Position 5 (style 6) gives two identical dashed strokes in the brush colour at full width,
    // followed by an ad request.
    if (position == 5)
    {
      ColorOverlayView drawingView = this.activity.overlayView;
      drawingView.outerPaint = new Paint();
      drawingView.outerPaint.setColor(drawingView.brushColor);
      drawingView.outerPaint.setAntiAlias(true);
      drawingView.outerPaint.setStrokeWidth(drawingView.strokeWidth);
      drawingView.outerPaint.setStyle(Paint.Style.STROKE);
      drawingView.outerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.outerPaint.setStrokeCap(Paint.Cap.ROUND);
      drawingView.outerPaint.setPathEffect(new DashPathEffect(new float[] { 10.0F, 20.0F }, 0.0F));
      drawingView.innerPaint = new Paint();
      drawingView.innerPaint.setColor(drawingView.brushColor);
      drawingView.innerPaint.setAntiAlias(true);
      drawingView.innerPaint.setStrokeWidth(drawingView.strokeWidth);
      drawingView.innerPaint.setStyle(Paint.Style.STROKE);
      drawingView.innerPaint.setStrokeJoin(Paint.Join.ROUND);
      drawingView.innerPaint.setStrokeCap(Paint.Cap.ROUND);
      drawingView.innerPaint.setPathEffect(new DashPathEffect(new float[] { 10.0F, 20.0F }, 0.0F));
      drawingView.brushStyle = 6;
      drawingView.invalidate();
      EditImageActivity.showAdFor(this.activity);
      return;
    }
  }
}
