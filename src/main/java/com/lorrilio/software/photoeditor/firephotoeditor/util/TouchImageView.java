/*
 * An ImageView drawn through a matrix that the user moves. One finger pans; two fingers pan by
 * their midpoint and scale by the change in their distance. The public matrix is the one passed to
 * setImageMatrix. resetZoom rebuilds it to fit and centre the drawable, and every size change
 * calls resetZoom. lastX, lastY and lastSpan carry the previous point and finger distance from one
 * event to the next.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that one finger pans and two fingers pinch-zoom. matrix is the live image matrix;
 * resetZoom fits the picture in the view again.
 */
public class TouchImageView extends ImageView {
    /**
     * Each gesture step and each resetZoom pass this matrix to setImageMatrix.
     */
    public Matrix matrix = new Matrix();
    private float lastX;
    private float lastY;
    private float lastSpan;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the image matrix instead of fitting the
        // picture itself.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * The scale of the picture on screen.
     */
    public float getCurrentZoom() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reads only the x-scale entry. With no rotation or skew this is the zoom: for example 0.5
        // after fitting a 2000 px wide picture into a 1000 px wide view.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Fits the picture inside the view, centred; does nothing before a picture or a size is set.
     */
    public void resetZoom() {
        Drawable drawable = getDrawable();
        // Reset first, so with no drawable or no size the image matrix becomes the identity.
        matrix.reset();
        // Checking the intrinsic width avoids a zero or negative divisor; a drawable with no
        // intrinsic size reports -1.
        if (drawable != null && getWidth() > 0 && getHeight() > 0 && drawable.getIntrinsicWidth() > 0) {
            // The smaller ratio makes the whole picture fit, and the translate centres the
            // leftover space. For example, a 400x800 picture in a 1000x1000 view scales by 1.25 to
            // 500x1000 and moves 250 px right.
            float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                    (float) getHeight() / drawable.getIntrinsicHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2f,
                    (getHeight() - drawable.getIntrinsicHeight() * scale) / 2f);
        }
        setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change discards the user's zoom and pan.
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // When the second finger goes down, its span and midpoint become the reference, so
                // the first two-finger move does not jump.
                lastSpan = span(event);
                lastX = (event.getX(0) + event.getX(1)) / 2f;
                lastY = (event.getY(0) + event.getY(1)) / 2f;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // With two or more fingers, only the first two pointers drive the gesture.
                if (event.getPointerCount() > 1) {
                    x = (event.getX(0) + event.getX(1)) / 2f;
                    y = (event.getY(0) + event.getY(1)) / 2f;
                    float span = span(event);
                    // lastSpan is 0 after a pointer goes up, so the next move only records the
                    // span. Scaling is about the midpoint: fingers going from 100 to 150 px apart
                    // scale by 1.5 around it.
                    if (lastSpan > 0) {
                        matrix.postScale(span / lastSpan, span / lastSpan, x, y);
                    }
                    lastSpan = span;
                }
                // The pan is how far the midpoint, or the single finger, moved since the last
                // event.
                matrix.postTranslate(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Re-bases the pan on a pointer that stays down, so the image does not jump when
                // one finger lifts.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                lastSpan = 0;
                break;
            default:
                break;
        }
        invalidate();
        // Every event is consumed, and the view redraws after each one.
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
