/*
 * Checks MainActivity's launcher flow. Ad objects exist after start, the gallery button sends
 * ACTION_PICK, the album button opens MyAlbumActivity, and a picked photo starts EraserActivity
 * with its absolute path. pickFromGallery is shared with EraserTest, which launches the eraser
 * from the intent it returns.
 */
package com.lorrilio.software.photoeditor.firephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.MainActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void startsWithAdsWiredAndStaysUsableWhenNoAdComes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.nativeAd);
        assertNotNull(activity.interstitialAd);
        // the stand-in reports an error: no native ad view is added
        assertNull(activity.nativeAdView);
        // Even with no native ad view added, the gallery button stays visible and still fires the
        // pick intent.
        View gallery = activity.findViewById(R.id.btn_main_gallery);
        assertEquals(View.VISIBLE, gallery.getVisibility());
        gallery.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
    }

    /** Picks a photo through the launcher's Gallery; returns what the launcher starts. */
    static Intent pickFromGallery(File photo) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The click queues the pick intent. The first getNextStartedActivity consumes it and feeds
        // back RESULT_OK with a file Uri, so the second call returns only what the activity
        // started in response, or null if nothing was started.
        activity.findViewById(R.id.btn_main_gallery).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pickedPhotoOpensTheEraserWithItsPath() throws Exception {
        File photo = TestImages.writePng(RuntimeEnvironment.getApplication(), "photo.png", 40, 30, 0xFF00FF00);
        Intent eraser = pickFromGallery(photo);
        assertEquals(EraserActivity.class.getName(), eraser.getComponent().getClassName());
        // The "image" extra carries the file's absolute path as a string, not the Uri.
        assertEquals(photo.getAbsolutePath(), eraser.getStringExtra("image"));
    }

    @Test
    public void albumButtonOpensMyAlbum() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btn_main_album).performClick();
        assertEquals(MyAlbumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
