/*
 * A finger-drawing surface. Each touch sequence builds a Path, and onDraw shows the finished
 * strokes from a backing bitmap with the live path drawn on top in both paints. On release, the
 * path is painted into the backing bitmap and cleared. The bitmap is made once, at the first
 * non-zero size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * The glow pen: each stroke is drawn with outerPaint, then innerPaint, into the view's own bitmap.
 * The brush listeners set the paints for brushStyle 1 to 6; brushColor and strokeWidth feed them.
 */
public final class ColorOverlayView extends View {
    public int brushColor = 0xFFF44336;
    public int brushStyle = 1;
    public float strokeWidth = 10f;
    public Paint outerPaint = new Paint();
    public Paint innerPaint = new Paint();
    public Canvas canvas;
    private Bitmap bitmap;
    private final Path path = new Path();
    private boolean drawingEnabled = true;

    public ColorOverlayView(Context context) {
        super(context);
        // Both paints start identical; only their later settings make the outer and inner strokes
        // differ.
        for (Paint paint : new Paint[]{outerPaint, innerPaint}) {
            paint.setColor(brushColor);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Changes the stroke width; the paints keep the difference their style gave them.
     */
    public void setBrushSize(float size) {
        // Each paint moves by the change in size, so the gap between them is kept; for example,
        // outer 16, strokeWidth 10 and size 20 give outer 26.
        outerPaint.setStrokeWidth(outerPaint.getStrokeWidth() + size - strokeWidth);
        innerPaint.setStrokeWidth(innerPaint.getStrokeWidth() + size - strokeWidth);
        strokeWidth = size;
    }

    public void setDrawingEnabled(boolean enabled) {
        drawingEnabled = enabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The null check means only the first non-zero size creates the bitmap; later size changes
        // keep the first bitmap and its strokes.
        if (w > 0 && h > 0 && bitmap == null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        // The live stroke is drawn over the committed ones; after a reset the path is empty and
        // draws nothing.
        canvas.drawPath(path, outerPaint);
        canvas.drawPath(path, innerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to views underneath while drawing is off.
        if (!drawingEnabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            // The release commits the stroke into the bitmap; if no size has arrived yet, the
            // canvas is null and the stroke is lost when the path resets.
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                if (canvas != null) {
                    canvas.drawPath(path, outerPaint);
                    canvas.drawPath(path, innerPaint);
                }
                path.reset();
                break;
            default:
                break;
        }
        // Every handled event redraws, so the live path follows the finger.
        invalidate();
        return true;
    }
}
