package com.lorrilio.software.photoeditor.firephotoeditor.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The eraser's cursor over the image; it never takes touches. mode 0 draws nothing, 1 a circle of
 * radius at (centerX, centerY - offsetY), 2 a crosshair at the point the flood fill uses
 * (centerY - crosshairOffsetY, the eraser's toolbarOffset), 3 the lasso path and the cursor.
 */
public class BrushView extends View {
    public float centerX;
    public float centerY;
    public float radius = 20f;
    public float offsetY;
    public float crosshairOffsetY;
    public Path path = new Path();
    public int mode;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = centerY - offsetY;
        switch (mode) {
            case 1:
                canvas.drawCircle(centerX, y, radius, paint);
                break;
            case 2:
                y = centerY - crosshairOffsetY;
                canvas.drawLine(centerX - radius, y, centerX + radius, y, paint);
                canvas.drawLine(centerX, y - radius, centerX, y + radius, paint);
                break;
            case 3:
                canvas.drawPath(path, paint);
                canvas.drawCircle(centerX, y, radius, paint);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        return false;
    }
}
