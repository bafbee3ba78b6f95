/*
 * Builds one StaticLayout as wide as the text measures with the paint. The sticker's size is that
 * layout plus a 24 pixel padding on every side, and the background is drawn over the full size
 * before the text. Text, alignment and paint are public and can be changed directly, so size and
 * drawing follow such changes only after updateLayout runs again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.lorrilio.software.photoeditor.firephotoeditor.sticker.Sticker;

/**
 * A sticker showing text over a background drawable; updateLayout lays the text out again after
 * its text, alignment, paint or colour changed.
 */
public final class TextSticker extends Sticker {
    private static final int PADDING = 24;
    public String text = "";
    public Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private StaticLayout layout;

    public TextSticker(Context context) {
        // The size is half of 48 times the density, so at density 2.0 the text is 48 px.
        textPaint.setTextSize(48f * context.getResources().getDisplayMetrics().density / 2f);
        updateLayout();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void updateLayout() {
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
        // Empty text measures 0 wide, so the width is held at 1 or more.
        layout = new StaticLayout(text, textPaint, Math.max(width, 1), textAlignment, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return layout.getWidth() + 2 * PADDING;
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * PADDING;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        canvas.translate(PADDING, PADDING);
        layout.draw(canvas);
    }
}
