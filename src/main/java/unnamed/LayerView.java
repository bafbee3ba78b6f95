/*
 * Keeps a list of DrawableLayer objects painted in list order, and moves or resizes the one under
 * the first finger. ACTION_DOWN picks the topmost layer containing the touch. Moves with one
 * pointer shift that layer's centre by the finger's travel, and moves with two pointers multiply
 * its scale by the change in finger distance. setBitmap swaps layer 0's picture but keeps its
 * centre and scale. viewWidth and viewHeight start at the screen size and follow the view's real
 * size afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Holds the photo as a layer over the background: one finger drags the layer, two fingers
 * pinch-scale it.
 */
public final class LayerView extends View {
    public Drawable backgroundDrawable;
    public ArrayList<DrawableLayer> layers = new ArrayList<>();
    public int viewWidth;
    public int viewHeight;
    private DrawableLayer touched;
    private float lastX;
    private float lastY;
    private float lastSpan;

    public LayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewWidth = context.getResources().getDisplayMetrics().widthPixels;
        viewHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Swaps the picture of the photo layer, keeping its place and scale.
     */
    public void setBitmap(Bitmap bitmap) {
        // With no layers there is nothing to replace, so the call does nothing.
        if (layers.isEmpty()) {
            return;
        }
        DrawableLayer old = layers.get(0);
        backgroundDrawable = new BitmapDrawable(getResources(), bitmap);
        DrawableLayer layer = new DrawableLayer(backgroundDrawable, getResources());
        layer.placeAt(getContext(), old.centerX, old.centerY);
        layer.scale = old.scale;
        layers.set(0, layer);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (DrawableLayer layer : layers) {
            layer.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = null;
                // The scan runs from the end of the list, the last layer painted, so the topmost
                // hit wins, and it stops at the first hit.
                for (int i = layers.size() - 1; i >= 0 && touched == null; i--) {
                    if (layers.get(i).contains(event.getX(), event.getY())) {
                        touched = layers.get(i);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                // Returning false when no layer is hit means this view gets no further events of
                // that gesture.
                return touched != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Stores the starting finger distance so the first two-finger move scales relative
                // to it.
                lastSpan = span(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touched == null) {
                    return false;
                }
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    // A zero previous span is skipped to avoid dividing by zero; a span growing
                    // from 100 to 150 multiplies the scale by 1.5.
                    if (lastSpan > 0) {
                        touched.scale *= span / lastSpan;
                    }
                    lastSpan = span;
                } else {
                    // The centre moves by the finger's travel since the last event, so the layer
                    // keeps its offset from the finger.
                    touched.centerX += event.getX() - lastX;
                    touched.centerY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger left down continues the drag from where it is
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                // Any other action, including up and cancel, ends the gesture, so moves do nothing
                // until a new down.
                touched = null;
                return true;
        }
    }

    private static float span(MotionEvent event) {
        // Distance between the first two pointers; it is only called when a second pointer is
        // down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
