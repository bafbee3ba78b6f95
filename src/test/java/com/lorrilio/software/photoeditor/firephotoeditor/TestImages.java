/*
 * Builds solid-colour ARGB_8888 bitmaps for tests and can save one as a PNG file in the context's
 * cache directory, returning that file so a test can open it.
 */
package com.lorrilio.software.photoeditor.firephotoeditor;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Pictures the tests make. */
final class TestImages {
    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static File writePng(Context context, String name, int width, int height, int color) throws IOException {
        return writePng(context, name, solid(width, height, color));
    }

    static File writePng(Context context, String name, Bitmap picture) throws IOException {
        File file = new File(context.getCacheDir(), name);
        // A file of the same name is overwritten, and the stream is closed before the file is
        // returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
