package com.lorrilio.software.photoeditor.firephotoeditor;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
    @Test
    public void opensThePhotoAndAFloodTapAtTheEdgeDoesNotFail() throws Exception {
        File photo = TestImages.writePng(RuntimeEnvironment.getApplication(), "eraser.png", 60, 60, Color.RED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraserActivity.class)
                .putExtra("image", photo.getAbsolutePath());
        EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, intent).setup().visible().get();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(eraser.imageView.getDrawable());
        // the flood tool, then a tap on the image's bottom-right corner and beyond
        eraser.findViewById(R.id.majicFillMode_btn).performClick();
        int w = eraser.imageView.getWidth();
        int h = eraser.imageView.getHeight();
        EditorTest.drag(eraser.imageView, w - 1, h - 1, w - 1, h - 1);
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
