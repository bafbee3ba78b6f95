/*
 * Paints a trail of tool icons where the finger goes: onTouchEvent records one stamp on each down
 * and evenly spaced stamps along each move, and onDraw paints every stored stamp centred on its
 * point. Each stamp keeps x, y and the running value of the shared static mode counter, which
 * picks one of four icons in a cycle. After setActive("false") touches go unhandled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

import java.util.ArrayList;

/**
 * Stamps the editor's tool icons (large, small, medium, tiny in turn) along the finger's path.
 */
public final class EffectOverlay extends View {
    /** Counts the stamps of the current tool; the editor resets it to 0 on each tool pick. */
    public static int mode;
    /**
     * Distance in pixels between stamps laid along a move.
     */
    private static final float SPACING = 40f;
    private final ArrayList<float[]> stamps = new ArrayList<>();
    private boolean active = true;
    private float lastX;
    private float lastY;

    public EffectOverlay(Context context) {
        super(context);
    }

    /**
     * "false" stops stamping; any other value starts it again.
     */
    public void setActive(String active) {
        this.active = !"false".equals(active);
    }

    private static Bitmap icon(int index) {
        // Counters 0, 1, 2, 3, 4 give large, small, medium, tiny, then large again.
        switch (index % 4) {
            case 0:
                return EditImageActivity.iconLarge;
            case 1:
                return EditImageActivity.iconSmall;
            case 2:
                return EditImageActivity.iconMedium;
            default:
                return EditImageActivity.iconTiny;
        }
    }

    private void stamp(float x, float y) {
        // The counter is stored as a float and turned back into an int in onDraw.
        stamps.add(new float[]{x, y, mode++});
        lastX = x;
        lastY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (float[] s : stamps) {
            Bitmap icon = icon((int) s[2]);
            // An icon that has not been set yet (null) is skipped, so its stamp leaves no mark.
            if (icon != null) {
                canvas.drawBitmap(icon, s[0] - icon.getWidth() / 2f, s[1] - icon.getHeight() / 2f, null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to views underneath.
        if (!active) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            stamp(x, y);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float startX = lastX;
            float startY = lastY;
            float distance = (float) Math.hypot(x - startX, y - startY);
            // Only whole spacings are stamped: a 100-pixel move gives stamps at 40 and 80 pixels,
            // and lastX/lastY move to the 80-pixel stamp, so the last 20 pixels carry into the
            // next move. A zero distance runs no iteration.
            for (int i = 1; i <= (int) (distance / SPACING); i++) {
                stamp(startX + (x - startX) * i * SPACING / distance, startY + (y - startY) * i * SPACING / distance);
            }
        }
        invalidate();
        return true;
    }
}
