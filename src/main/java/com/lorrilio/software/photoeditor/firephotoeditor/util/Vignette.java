/*
 * Draws the picture as ImageView normally would, then paints one radial gradient over the whole
 * view. The gradient is clear from the centre out to `size` of the radius, then fades to black
 * when strength is positive or to white when it is negative. The setters only store values, which
 * the next onDraw reads.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ScaleMode;

/**
 * Shows its picture darkened towards the edges. Strength runs from -100 (edges lightened) to 100
 * (edges darkened); size (0 to 1) is the share of the radius left clear.
 */
public class Vignette extends ImageView {
    public int strength = 0;
    private float size = 0.5f;
    /**
     * Alpha of the edge colour at strength ±100; the default 255 is fully opaque.
     */
    private float intensity = 255f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Vignette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(ScaleMode mode) {
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public void setSize(float size, int strength) {
        this.size = size;
        this.strength = strength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // A zero-sized view or strength 0 leaves the plain picture, and no gradient is built.
        if (w == 0 || h == 0 || strength == 0) {
            return;
        }
        // Alpha scales with the magnitude of strength, so the sign only picks the colour; for
        // example, intensity 255 and strength -40 give 255 * 40 / 100 = 102.
        int alpha = (int) (intensity * Math.abs(strength) / 100f);
        int edge = strength > 0 ? Color.argb(alpha, 0, 0, 0) : Color.argb(alpha, 255, 255, 255);
        // Half the diagonal, so the gradient's outer stop reaches the corners; for example, a
        // 300x400 view gives a radius of 250.
        float radius = (float) Math.hypot(w, h) / 2f;
        // The middle stop is capped at 0.99 so it stays below the final stop at 1; for example,
        // size 1.2 still leaves a thin band of colour at the corners.
        paint.setShader(new RadialGradient(w / 2f, h / 2f, radius,
                new int[]{Color.TRANSPARENT, Color.TRANSPARENT, edge},
                new float[]{0f, Math.min(size, 0.99f), 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
    }
}
