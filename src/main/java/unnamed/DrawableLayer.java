/*
 * A drawable placed by its centre and scaled from its intrinsic size. Half-extents derive from
 * intrinsic size times scale, and they serve both the hit test and the draw bounds, so both stay
 * in step when the centre or scale changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A picture in a LayerView, with its centre and scale.
 */
public final class DrawableLayer {
    private final Drawable drawable;
    float centerX;
    float centerY;
    float scale = 1f;

    public DrawableLayer(Drawable drawable, Resources res) {
        this.drawable = drawable;
    }

    /**
     * Centres the layer at the given point.
     */
    public void placeAt(Context context, float x, float y) {
        centerX = x;
        centerY = y;
    }

    float halfWidth() {
        // For example, an intrinsic width of 200 at scale 1.5 gives a half width of 150.
        return drawable.getIntrinsicWidth() * scale / 2f;
    }

    float halfHeight() {
        return drawable.getIntrinsicHeight() * scale / 2f;
    }

    boolean contains(float x, float y) {
        // An axis-aligned box test with inclusive edges, so a point exactly on the border counts
        // as inside.
        return Math.abs(x - centerX) <= halfWidth() && Math.abs(y - centerY) <= halfHeight();
    }

    void draw(Canvas canvas) {
        // Bounds are set again on every draw, so changes to the centre or scale show without extra
        // calls; the float edges are truncated to int.
        drawable.setBounds((int) (centerX - halfWidth()), (int) (centerY - halfHeight()),
                (int) (centerX + halfWidth()), (int) (centerY + halfHeight()));
        drawable.draw(canvas);
    }
}
