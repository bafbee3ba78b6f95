/*
 * Overlay layout for stickers. Children draw first, then each Sticker in list order through its
 * own matrix, then a white outline around the selected one unless capture mode is on. A touch-down
 * on a sticker is taken from the children. onTouchEvent then picks the topmost sticker under the
 * finger and moves it by each step of the drag, clamped to the view's edges when constrained is
 * set. Locking stops both the interception and the dragging, and every position lives in the
 * stickers' matrices.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.ActivityCallback;

/**
 * Draws its stickers over its children (the picture). A finger drags the touched sticker unless
 * the view is locked; constrained keeps stickers inside the view. In capture mode the selection
 * frame is hidden.
 */
public class StickerView extends FrameLayout {
    public boolean constrained;
    public ActivityCallback stickerListener;
    /**
     * List order is drawing order, so later stickers draw on top. find searches from the end, so
     * the sticker seen on top is the one picked.
     */
    private final ArrayList<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selected sticker. It is set by addSticker and by each touch-down, and becomes null when
     * a down misses every sticker.
     */
    private Sticker current;
    private boolean locked;
    private boolean captureMode;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f);
        framePaint.setColor(Color.WHITE);
        // Clears the will-not-draw flag that ViewGroups set by default.
        setWillNotDraw(false);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setCaptureMode(boolean captureMode) {
        // Redraws so the selection frame is hidden or shown on the next draw.
        this.captureMode = captureMode;
        invalidate();
    }

    /**
     * Adds the sticker at the centre of the view and selects it.
     */
    public void addSticker(Sticker sticker) {
        // Centres the sticker by translating its top-left to half the spare width and height. For
        // example, a 200x100 sticker in a 1000x800 view goes to (400, 350). setTranslate replaces
        // any earlier transform. Before layout the view size is 0, so the offsets come out
        // negative.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the stickers appear over them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current != null && !captureMode) {
            canvas.drawRect(current.getBounds(), framePaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes the gesture from the children only on a down that lands on a sticker. Every other
        // touch still reaches the children.
        return !locked && event.getAction() == MotionEvent.ACTION_DOWN && find(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // A locked view declines every touch.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = find(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                // Returning false when no sticker is hit declines the rest of the gesture.
                return current != null;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    if (constrained) {
                        RectF b = current.getBounds();
                        // The clamp keeps the sticker's bounds inside 0..width and 0..height. For
                        // example, with b.left at 5, a drag of -20 becomes -5.
                        dx = Math.max(-b.left, Math.min(getWidth() - b.right, dx));
                        dy = Math.max(-b.top, Math.min(getHeight() - b.bottom, dy));
                    }
                    // postTranslate applies after the existing transform, so the sticker moves by
                    // screen pixels whatever its scale.
                    current.matrix.postTranslate(dx, dy);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Hit test from the top of the list down, against each sticker's mapped bounding box.
     */
    private Sticker find(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).getBounds().contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
