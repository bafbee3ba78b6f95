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
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(width, height, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
