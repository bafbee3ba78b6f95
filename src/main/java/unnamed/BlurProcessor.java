package unnamed;

import android.graphics.Bitmap;

/**
 * A box blur of source into result through engine.blur(bitmap, level); level 0 gives an
 * unblurred copy.
 */
public final class BlurProcessor {
    public Bitmap source;
    public Bitmap result;
    public final BlurProcessor engine = this;

    public BlurProcessor(Bitmap source) {
        this.source = source;
    }

    /**
     * Each level is one pass of a 3x3 box average (two passes per level), so the spread grows
     * with the level.
     */
    public Bitmap blur(Bitmap bitmap, int level) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        for (int pass = 0; pass < level * 2; pass++) {
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    for (int yy = Math.max(0, y - 1); yy <= Math.min(h - 1, y + 1); yy++) {
                        for (int xx = Math.max(0, x - 1); xx <= Math.min(w - 1, x + 1); xx++) {
                            int c = pixels[yy * w + xx];
                            a += c >>> 24;
                            r += (c >> 16) & 0xFF;
                            g += (c >> 8) & 0xFF;
                            b += c & 0xFF;
                            n++;
                        }
                    }
                    out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
            int[] swap = pixels;
            pixels = out;
            out = swap;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
