/*
 * Wraps a Drawable as a Sticker whose size is the drawable's intrinsic width and height, and
 * paints it from the canvas origin each time the sticker draws its content.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.lorrilio.software.photoeditor.firephotoeditor.sticker.Sticker;

/**
 * A sticker showing a picture.
 */
public final class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Bounds are reset on every draw so the drawable spans exactly 0..getWidth() by
        // 0..getHeight() in the sticker's own coordinates.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
