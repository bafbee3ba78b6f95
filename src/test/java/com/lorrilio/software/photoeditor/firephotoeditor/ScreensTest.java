/*
 * Exercises the remaining screens under Robolectric: text sticker, glow pen, stamps, vignette,
 * crop, share and album. Several screens exchange data through static fields
 * (ImageUtils.textSticker, savedImagePath, pickedBitmap and SavedImagePath.imagePath). Those tests
 * set a field before building the activity, or read the result from one after it finishes. The
 * editor tests reuse EditorTest to open, click and drag, and read pixels through
 * EditImageActivity.captureView.
 */
package com.lorrilio.software.photoeditor.firephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.ImageCutActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.ShareActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.TextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.ImageUtils;
import unnamed.SavedImagePath;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    private static void idle() {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textNeedsTextThenComesBackAsAColouredSticker() {
        TextActivity text = Robolectric.buildActivity(TextActivity.class).setup().get();
        // With the input still empty, choosing a colour only raises the toast. The second call,
        // after "Hi" is entered, is the one that takes effect.
        text.onColorSelected(Color.RED);
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        ((EditText) text.findViewById(R.id.edit_input)).setText("Hi");
        text.onColorSelected(Color.RED);
        org.robolectric.Shadows.shadowOf(text).clickMenuItem(R.id.action_done);
        assertTrue(text.isFinishing());
        // The done menu item finishes the activity and publishes the sticker through
        // ImageUtils.textSticker, whose paint must hold the chosen colour.
        assertEquals(Color.RED, ImageUtils.textSticker.textPaint.getColor());
        Bitmap drawn = Bitmap.createBitmap(ImageUtils.textSticker.getWidth(), ImageUtils.textSticker.getHeight(), Bitmap.Config.ARGB_8888);
        ImageUtils.textSticker.draw(new android.graphics.Canvas(drawn));
        // Stops at the first pixel with red above 200 and green under 60. This shows the sticker
        // is actually drawn in red, not only that its paint holds red.
        boolean red = false;
        for (int x = 0; x < drawn.getWidth() && !red; x++)
            for (int y = 0; y < drawn.getHeight() && !red; y++)
                red = Color.red(drawn.getPixel(x, y)) > 200 && Color.green(drawn.getPixel(x, y)) < 60;
        assertTrue(red);
    }

    @Test
    public void glowPenDrawsBothPaintsInThePickedColourStyleAndSize() throws Exception {
        EditImageActivity editor = EditorTest.openEditor(TestImages.solid(8, 8, Color.GREEN));
        EditorTest.click(editor, R.id.btn_glow);
        EditorTest.click(editor, R.id.tab_color);
        // the cells show their colours side by side; the tapped one is framed and paints in its colour
        Bitmap strip = EditImageActivity.captureView(editor, editor.brushColorList);
        java.util.Set<Integer> shown = new java.util.HashSet<>();
        // Samples the centre of each of the first 15 cells and skips any centre past the captured
        // width. Each cell must be at least 40 px wide, and at least 5 distinct colours must
        // appear.
        for (int i = 0; i < 15; i++) {
            View cell = editor.brushColorList.getChildAt(i);
            assertTrue(cell.getWidth() >= 40);
            if (cell.getLeft() + cell.getWidth() / 2 >= strip.getWidth()) continue;
            shown.add(strip.getPixel(cell.getLeft() + cell.getWidth() / 2, cell.getHeight() / 2));
        }
        assertTrue(shown.size() >= 5);
        View cell = editor.brushColorList.getChildAt(3);
        // Cell 3's colour is read before the click, because the click adds a white frame to that
        // cell.
        int colour = strip.getPixel(cell.getLeft() + cell.getWidth() / 2, cell.getHeight() / 2);
        editor.brushColorList.performItemClick(cell, 3, 3);
        idle();
        strip = EditImageActivity.captureView(editor, editor.brushColorList);
        // Five pixels inside cell 3's left edge is white after the pick, but the same spot in cell
        // 0 is not, so only the picked cell is framed.
        assertEquals(Color.WHITE, strip.getPixel(editor.brushColorList.getChildAt(3).getLeft() + 5, cell.getHeight() / 2));
        assertNotEquals(Color.WHITE, strip.getPixel(editor.brushColorList.getChildAt(0).getLeft() + 5, cell.getHeight() / 2));
        EditorTest.click(editor, R.id.tab_style);
        // style 3: a white outer stroke around a core in the brush colour
        editor.brushStyleList.performItemClick(editor.brushStyleList.getChildAt(2), 2, 2);
        EditorTest.click(editor, R.id.tab_size);
        // Picks the size at index 4. The drag below runs along y = 50 from x = 20 to x = 200.
        editor.brushSizeList.performItemClick(editor.brushSizeList.getChildAt(4), 4, 4);
        EditorTest.click(editor, R.id.tab_draw);
        EditorTest.drag(editor.overlayView, 20, 50, 200, 50);
        Bitmap shot = EditImageActivity.captureView(editor, editor.overlayView);
        // At x = 100, the line itself has the picked colour, 9 px below it is white, and 14 px
        // below is transparent. With these picks the white ring reaches 9 px from the line but not
        // 14.
        assertEquals(colour, shot.getPixel(100, 50));
        assertEquals(Color.WHITE, shot.getPixel(100, 50 + 9));
        assertEquals(0, Color.alpha(shot.getPixel(100, 50 + 14)));
    }

    @Test
    public void stampsFollowTheFinger() throws Exception {
        EditImageActivity editor = EditorTest.openEditor(TestImages.solid(8, 8, Color.GREEN));
        EditorTest.click(editor, R.id.btn_stamps);
        RecyclerView tools = editor.findViewById(R.id.brush_recycler);
        // the first icon clears the stamps, before any pick as after one
        tools.getChildAt(0).findViewById(R.id.preview_iv).performClick();
        // Picks the second icon's stamp. Idling 50 ms gives the overlay time to be laid out with a
        // nonzero width.
        tools.getChildAt(1).findViewById(R.id.preview_iv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue(editor.effectOverlay.getWidth() > 0);
        EditorTest.drag(editor.effectOverlay, 40, 100, 240, 100);
        Bitmap shot = EditImageActivity.captureView(editor, editor.effectOverlay);
        // Stamps must appear at both ends of the drag along y = 100, and none at (140, 200), 100
        // px below it.
        assertNotEquals(0, Color.alpha(shot.getPixel(40, 100)));
        assertNotEquals(0, Color.alpha(shot.getPixel(240, 100)));
        assertEquals(0, Color.alpha(shot.getPixel(140, 200)));
        // The first icon clears the stamps. The capture then shows nothing left at the drag's
        // start.
        tools.getChildAt(0).findViewById(R.id.preview_iv).performClick();
        idle();
        shot = EditImageActivity.captureView(editor, editor.findViewById(R.id.effect_layer));
        assertEquals(0, Color.alpha(shot.getPixel(40, 100)));
    }

    @Test
    public void vignetteDarkensTheCorners() throws Exception {
        EditImageActivity editor = EditorTest.openEditor(TestImages.solid(8, 8, Color.GREEN));
        EditorTest.click(editor, R.id.btn_vignette);
        int w = editor.vignetteView.getWidth();
        int h = editor.vignetteView.getHeight();
        // A white image the size of the view means any darkening comes from the vignette alone.
        editor.vignetteView.setImageBitmap(TestImages.solid(w, h, Color.WHITE));
        ((SeekBar) editor.findViewById(R.id.seek_vignette_strength)).setProgress(100);
        ((SeekBar) editor.findViewById(R.id.seek_vignette_size)).setProgress(20);
        Bitmap shot = EditImageActivity.captureView(editor, editor.vignetteView);
        // At strength 100 and size 20, the centre keeps full red while the corner at (1, 1) drops
        // below half.
        assertEquals(255, Color.red(shot.getPixel(w / 2, h / 2)));
        assertTrue(Color.red(shot.getPixel(1, 1)) < 128);
    }

    @Test
    public void cropReturnsTheFramedPart() throws Exception {
        Bitmap photo = TestImages.solid(100, 100, Color.RED);
        for (int x = 50; x < 100; x++) for (int y = 0; y < 100; y++) photo.setPixel(x, y, Color.BLUE);
        File file = TestImages.writePng(RuntimeEnvironment.getApplication(), "crop.png", photo);
        // ImageCutActivity loads its image from this static path, so it must be set before the
        // activity is built.
        ImageUtils.savedImagePath = file.getPath();
        ImageCutActivity cut = Robolectric.buildActivity(ImageCutActivity.class).setup().visible().get();
        ImageCutActivity.CropView view = cut.findViewById(R.id.crop_view);
        // Copies the frame, since the drag may change view.frame while it runs.
        RectF frame = new RectF(view.frame);
        // Drags from the frame's centre one full view width to the right. The result must be the
        // 50-pixel blue right half, so the frame stops at the image's edge.
        EditorTest.drag(view, frame.centerX(), frame.centerY(), frame.centerX() + view.getWidth(), frame.centerY());
        cut.findViewById(R.id.crop_done).performClick();
        // -1 is Activity.RESULT_OK. The cropped bitmap comes back through ImageUtils.pickedBitmap,
        // not through the result intent.
        assertEquals(-1, org.robolectric.Shadows.shadowOf(cut).getResultCode());
        Bitmap crop = ImageUtils.pickedBitmap;
        assertEquals(50, crop.getWidth());
        assertEquals(Color.BLUE, crop.getPixel(0, 0));
    }

    @Test
    public void shareShowsTheSavedImageAndSendsItsUri() throws Exception {
        File saved = TestImages.writePng(RuntimeEnvironment.getApplication(), "saved.png", 20, 20, Color.YELLOW);
        // ShareActivity reads the image from this static path, so it is set before the build.
        SavedImagePath.imagePath = saved.getAbsolutePath();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.linear_more).performClick();
        // The chooser wraps the send intent in EXTRA_INTENT, whose stream must equal the Uri the
        // activity shows.
        Intent chooser = org.robolectric.Shadows.shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(share.imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Registering a package with the shadow package manager makes that target look installed.
        // Its button then starts an intent addressed to that package and carrying the same Uri.
        android.content.pm.PackageInfo instagram = new android.content.pm.PackageInfo();
        instagram.packageName = "com.instagram.android";
        org.robolectric.Shadows.shadowOf(share.getPackageManager()).installPackage(instagram);
        share.findViewById(R.id.relative_instagram).performClick();
        Intent toInstagram = org.robolectric.Shadows.shadowOf(share).getNextStartedActivity();
        assertEquals("com.instagram.android", toInstagram.getPackage());
        assertEquals(share.imageUri, toInstagram.getParcelableExtra(Intent.EXTRA_STREAM));
        // No package is registered for this button's target, so the activity shows the toast
        // instead of starting anything.
        share.findViewById(R.id.relative_fb).performClick();
        assertEquals("Sorry You have No Application Installed", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.linear_done).performClick();
        assertEquals(com.lorrilio.software.photoeditor.firephotoeditor.activities.MainActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void albumOpensDeletesAndGoesBack() throws Exception {
        // Both PNGs are renamed into the album folder under external storage, where the album is
        // expected to find them.
        File folder = new File(Environment.getExternalStorageDirectory(), "Photo Editor");
        folder.mkdirs();
        File a = TestImages.writePng(RuntimeEnvironment.getApplication(), "a.png", 10, 10, Color.RED);
        File first = new File(folder, "20260101_000000.png");
        File second = new File(folder, "20260102_000000.png");
        assertTrue(a.renameTo(first));
        TestImages.writePng(RuntimeEnvironment.getApplication(), "b.png", 10, 10, Color.BLUE).renameTo(second);
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class).setup().visible().get();
        RecyclerView grid = album.findViewById(R.id.album_grid);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The first grid cell opens the preview, and sharing it sends the second file's Uri, so
        // the grid lists that file first.
        grid.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, album.previewLayout.getVisibility());
        album.findViewById(R.id.album_share).performClick();
        Intent send = org.robolectric.Shadows.shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(second), send.getParcelableExtra(Intent.EXTRA_STREAM));
        album.findViewById(R.id.album_whatsapp).performClick();
        assertEquals("Sorry You have No Application Installed", ShadowToast.getTextOfLatestToast());
        // Confirming with the positive button deletes the previewed file. The grid drops to one
        // item and the album layout shows again.
        album.findViewById(R.id.album_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(second.exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, album.albumLayout.getVisibility());
        // The back button finishes the activity.
        album.findViewById(R.id.album_back).performClick();
        assertTrue(album.isFinishing());
    }
}
