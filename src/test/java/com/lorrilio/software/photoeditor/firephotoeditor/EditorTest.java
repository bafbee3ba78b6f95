/*
 * Robolectric tests that open EditImageActivity on a generated picture, drive it through clicks,
 * seek bars, drags and hand-delivered results, then check pixels and drawables in its views and
 * bitmaps. Child activities are built from the exact intent the editor started, and their outcome
 * is handed back with receiveResult, so each flow runs without a real activity stack. The helpers
 * share one rule: drain the main looper after an action so that posted work has run before an
 * assertion.
 */
package com.lorrilio.software.photoeditor.firephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.ImageBgActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.ImageCutActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.ShareActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.StickerActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.TextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.ImageUtils;
import unnamed.SavedImagePath;

/**
 * Native graphics mode makes bitmaps and canvas drawing produce real pixels, which the pixel
 * assertions depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * The picture reaches the editor only as a file URI in the intent data, and setup() takes the
     * activity from creation through resume before the test touches it.
     */
    static EditImageActivity openEditor(Bitmap picture) throws Exception {
        File file = TestImages.writePng(org.robolectric.RuntimeEnvironment.getApplication(), "cutout.png", picture);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditImageActivity.class)
                .setData(Uri.fromFile(file));
        return Robolectric.buildActivity(EditImageActivity.class, intent).setup().visible().get();
    }

    /**
     * performClick runs the listener at once, and idling the main looper then runs anything the
     * listener posted.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper while a save runs on its background thread, until done holds (5 s at most). */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms give the 5 s limit. On timeout the loop just returns, and the next
        // assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sends a down event at the start, four moves at quarter steps and an up at the end, one
     * millisecond apart. For example, a drag from 100,100 to 150,120 passes 112.5,105, then
     * 125,110, 137.5,115 and 150,120.
     */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void opensTheCutOutAsALayerOverTheDefaultBackground() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(40, 30, Color.GREEN));
        // The cut-out must become exactly one layer, and editedBitmap must keep its 40 pixel
        // width.
        assertEquals(1, editor.drawView.layers.size());
        assertEquals(40, editor.editedBitmap.getWidth());
        assertTrue(editor.backgroundView.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void aDragMovesTheLayerAndTheTouchedStickerUnlessLocked() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(40, 40, Color.GREEN));
        unnamed.DrawableLayer layer = editor.drawView.layers.get(0);
        // The drag starts where the layer was placed so the touch lands on it. Shifted by 50 and
        // 20, the layer must cover 150,120 and no longer cover 85,85.
        layer.placeAt(editor, 100, 100);
        drag(editor.drawView, 100, 100, 150, 120);
        Bitmap shot = EditImageActivity.captureView(editor, editor.drawView);
        assertEquals(Color.GREEN, shot.getPixel(150, 120));
        assertEquals(0, Color.alpha(shot.getPixel(85, 85)));

        editor.stickerView.addSticker(new unnamed.DrawableSticker(
                new BitmapDrawable(editor.getResources(), TestImages.solid(20, 20, Color.RED))));
        int cx = editor.stickerView.getWidth() / 2;
        int cy = editor.stickerView.getHeight() / 2;
        // A locked sticker view must ignore the 60 px drag and keep red at the centre, where the
        // 20 px sticker is taken to sit.
        editor.stickerView.setLocked(true);
        drag(editor.stickerView, cx, cy, cx + 60, cy);
        assertEquals(Color.RED, EditImageActivity.captureView(editor, editor.stickerView).getPixel(cx, cy));
        editor.stickerView.setLocked(false);
        // Unlocked, the same drag must move the sticker: red appears 60 px to the right, and the
        // pixel 5 px left of the old centre is no longer red.
        drag(editor.stickerView, cx, cy, cx + 60, cy);
        Bitmap moved = EditImageActivity.captureView(editor, editor.stickerView);
        assertEquals(Color.RED, moved.getPixel(cx + 60, cy));
        assertNotEquals(Color.RED, moved.getPixel(cx - 5, cy));
    }

    @Test
    public void contrastScalesEveryChannel() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.rgb(200, 200, 200)));
        click(editor, R.id.btn_adjust);
        click(editor, R.id.tab_contrast);
        ((SeekBar) editor.findViewById(R.id.seek_contrast)).setProgress(128);
        // setProgress on the main thread calls the listener before returning, so editedBitmap
        // already holds the result. Progress 128 is expected to take 200 to 100 on every channel,
        // within 2.
        int pixel = editor.editedBitmap.getPixel(4, 4);
        assertEquals(100, Color.red(pixel), 2);
        assertEquals(100, Color.green(pixel), 2);
        assertEquals(100, Color.blue(pixel), 2);
    }

    @Test
    public void presetFilterRedrawsThePicture() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(12, 9, Color.GREEN));
        click(editor, R.id.btn_filters);
        RecyclerView presets = editor.findViewById(R.id.frame_recycler);
        // Index 1 picks the second preset. The background must then become a new bitmap that keeps
        // the original 12 by 9 size.
        presets.getChildAt(1).findViewById(R.id.preview_iv).performClick();
        Bitmap filtered = ((BitmapDrawable) editor.drawView.backgroundDrawable).getBitmap();
        assertNotEquals(editor.workingBitmap, filtered);
        assertEquals(12, filtered.getWidth());
        assertEquals(9, filtered.getHeight());
    }

    @Test
    public void brightnessSaturationAndTemperatureBars() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.rgb(100, 150, 200)));
        click(editor, R.id.btn_adjust);
        click(editor, R.id.tab_saturation);
        ((SeekBar) editor.findViewById(R.id.seek_saturation)).setProgress(0);
        // Saturation 0 must turn the 100,150,200 pixel grey, so its red and blue end within 1 of
        // each other.
        int grey = editor.editedBitmap.getPixel(4, 4);
        assertEquals(Color.red(grey), Color.blue(grey), 1);

        click(editor, R.id.tab_temperature);
        // The temperature tab must make its slider visible before the slider is moved.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.seek_temperature).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seek_temperature)).setProgress(36);
        // Progress 36 is expected to keep red at 100 and scale blue by 72/255: 200 × 72 / 255 ≈
        // 56.5, which rounds to 56, within 2.
        int warm = editor.editedBitmap.getPixel(4, 4);
        assertEquals(100, Color.red(warm), 1);
        assertEquals(Math.round(200 * 72 / 255f), Color.blue(warm), 2);

        click(editor, R.id.tab_brightness);
        ((SeekBar) editor.findViewById(R.id.seek_brightness)).setProgress(155);
        // offset progress + 150 - 255 = +50 on each channel, over the warm tint's scales
        int bright = editor.editedBitmap.getPixel(4, 4);
        assertEquals(150, Color.red(bright), 2);
    }

    @Test
    public void backClosesTheOpenPanelThenTheEditor() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.GREEN));
        click(editor, R.id.btn_filters);
        assertEquals(View.VISIBLE, editor.filterRecycler.getVisibility());
        // The first back press only hides the open filter list. The second, with no panel open,
        // must finish the editor.
        click(editor, R.id.btn_back);
        assertEquals(View.GONE, editor.filterRecycler.getVisibility());
        click(editor, R.id.btn_back);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void mirrorFlipsThePicture() throws Exception {
        Bitmap picture = TestImages.solid(10, 4, Color.RED);
        // A blue left column on red makes a horizontal flip visible: column x moves to 9 − x, so
        // blue must reach column 9.
        for (int y = 0; y < 4; y++) picture.setPixel(0, y, Color.BLUE);
        EditImageActivity editor = openEditor(picture);
        click(editor, R.id.btn_mirror);
        assertEquals(Color.BLUE, editor.editedBitmap.getPixel(9, 0));
        assertEquals(Color.RED, editor.editedBitmap.getPixel(0, 0));
    }

    @Test
    public void presetBackgroundComesBackFromItsCategory() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.GREEN));
        click(editor, R.id.btn_background);
        RecyclerView categories = editor.findViewById(R.id.category_recycler);
        categories.getChildAt(1).findViewById(R.id.imgView).performClick();
        // The second category (index 1) must start ImageBgActivity, and the chooser is then built
        // from that very intent.
        Intent started = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(ImageBgActivity.class.getName(), started.getComponent().getClassName());

        ImageBgActivity chooser = Robolectric.buildActivity(ImageBgActivity.class, started).setup().get();
        assertEquals(3, chooser.items.size());
        android.widget.GridView grid = chooser.findViewById(R.id.grid_backgrounds);
        // Clicking grid position 2 must finish the chooser. The result then arrives with null
        // data, so the editor has to get items.get(2) by some route other than the result intent.
        grid.performItemClick(null, 2, 2);
        assertTrue(chooser.isFinishing());
        org.robolectric.Shadows.shadowOf(editor).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(chooser.items.get(2), ((BitmapDrawable) editor.backgroundView.getBackground()).getBitmap());
    }

    @Test
    public void galleryPhotoIsCroppedIntoTheBackground() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.GREEN));
        click(editor, R.id.btn_background);
        click(editor, R.id.btn_gallery);
        Intent pick = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery answer carries an 80 px cyan PNG as a file URI, which the editor must pass
        // on to ImageCutActivity.
        File photo = TestImages.writePng(editor, "gallery.png", 80, 80, Color.CYAN);
        org.robolectric.Shadows.shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(ImageCutActivity.class.getName(), crop.getComponent().getClassName());
        ImageCutActivity cut = Robolectric.buildActivity(ImageCutActivity.class, crop).setup().visible().get();
        cut.findViewById(R.id.crop_done).performClick();
        org.robolectric.Shadows.shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, null);
        Bitmap background = ((BitmapDrawable) editor.backgroundView.getBackground()).getBitmap();
        // After cropping, the background must be 40 px wide and still cyan at 1,1.
        assertEquals(40, background.getWidth());
        assertEquals(Color.CYAN, background.getPixel(1, 1));
    }

    @Test
    public void cameraShotGoesToTheProviderFileAndThenToTheCrop() throws Exception {
        // The shadow's storage state stays set until it is changed, so the second half sets it
        // again before opening a second editor.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.GREEN));
        click(editor, R.id.btn_background);
        click(editor, R.id.btn_camera);
        Intent shot = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri output = shot.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // With storage mounted, the camera output goes through a content URI whose authority is
        // the package name plus a fixed suffix.
        assertEquals(editor.getPackageName() + ".my.package.name.provider", output.getAuthority());
        org.robolectric.Shadows.shadowOf(editor).receiveResult(shot, Activity.RESULT_OK, null);
        Intent crop = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(ImageCutActivity.class.getName(), crop.getComponent().getClassName());
        // The shot result must leave the static ImageUtils.savedImagePath pointing at
        // temp_photo.jpg before the crop starts.
        assertTrue(ImageUtils.savedImagePath.endsWith("temp_photo.jpg"));

        // with storage unmounted the shot goes to the app's own file, the one the crop reads
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_UNMOUNTED);
        editor = openEditor(TestImages.solid(8, 8, Color.GREEN));
        click(editor, R.id.btn_background);
        click(editor, R.id.btn_camera);
        shot = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
        output = shot.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Only the URI path is compared here, and savedImagePath must then name temp_photo.jpg
        // inside getFilesDir.
        assertEquals("/files/temp_photo.jpg", output.getPath());
        org.robolectric.Shadows.shadowOf(editor).receiveResult(shot, Activity.RESULT_OK, null);
        assertEquals(new File(editor.getFilesDir(), "temp_photo.jpg").getPath(), ImageUtils.savedImagePath);
    }

    @Test
    public void textComesBackAsAStickerOnThePicture() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.GREEN));
        Bitmap before = EditImageActivity.captureView(editor, editor.stickerView);
        click(editor, R.id.btn_text);
        Intent started = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
        TextActivity text = Robolectric.buildActivity(TextActivity.class, started).setup().get();
        ((android.widget.EditText) text.findViewById(R.id.edit_input)).setText("Hello");
        // Choosing the done menu item in TextActivity submits the typed text, and the editor then
        // gets RESULT_OK with no data.
        org.robolectric.Shadows.shadowOf(text).clickMenuItem(R.id.action_done);
        org.robolectric.Shadows.shadowOf(editor).receiveResult(started, Activity.RESULT_OK, null);
        // Only the centre pixel is compared before and after, and any change passes, so the check
        // does not depend on how the text renders.
        Bitmap after = EditImageActivity.captureView(editor, editor.stickerView);
        int cx = editor.stickerView.getWidth() / 2;
        int cy = editor.stickerView.getHeight() / 2;
        assertNotEquals(before.getPixel(cx, cy), after.getPixel(cx, cy));
    }

    @Test
    public void solidColourAndNoBackground() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.GREEN));
        // onColorSelected is called directly, without the picker. The background must become a
        // ColorDrawable of that colour, and the no-background button must then clear it to null.
        editor.onColorSelected(Color.MAGENTA);
        assertEquals(Color.MAGENTA, ((ColorDrawable) editor.backgroundView.getBackground()).getColor());
        click(editor, R.id.btn_no_background);
        assertEquals(null, editor.backgroundView.getBackground());
    }

    @Test
    public void blurBarBlursTheBackground() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.GREEN));
        Bitmap stripes = TestImages.solid(6, 6, Color.BLACK);
        for (int y = 0; y < 6; y++) stripes.setPixel(3, y, Color.WHITE);
        // Setting backgroundBitmap directly gives a known source: a 6 px black square with a white
        // column 3.
        editor.backgroundBitmap = stripes;
        ((SeekBar) editor.findViewById(R.id.seek_blur)).setProgress(20);
        Bitmap blurred = ((BitmapDrawable) editor.backgroundView.getBackground()).getBitmap();
        // Blurring must spread the white column: its centre drops below full red, and the black
        // neighbour at column 2 rises above 0.
        assertTrue(Color.red(blurred.getPixel(3, 3)) < 255);
        assertTrue(Color.red(blurred.getPixel(2, 3)) > 0);
    }

    @Test
    public void stickerPickAppearsOnThePicture() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.GREEN));
        click(editor, R.id.btn_stickers);
        RecyclerView categories = editor.findViewById(R.id.sticker_recycler);
        categories.getChildAt(0).findViewById(R.id.preview_iv).performClick();
        Intent started = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
        StickerActivity stickers = Robolectric.buildActivity(StickerActivity.class, started).setup().get();
        android.widget.GridView grid = stickers.findViewById(R.id.grid_emoji);
        grid.performItemClick(null, 0, 0);
        org.robolectric.Shadows.shadowOf(editor).receiveResult(started, Activity.RESULT_OK, null);
        Bitmap shot = EditImageActivity.captureView(editor, editor.stickerView);
        int cx = editor.stickerView.getWidth() / 2;
        int cy = editor.stickerView.getHeight() / 2;
        // The expected colour is read from the first sticker bitmap at 24,24, a point the test
        // takes to land on the view's centre.
        assertEquals(stickers.stickerBitmaps.get(0).getPixel(24, 24), shot.getPixel(cx, cy));
    }

    @Test
    public void saveWritesThePictureAndOpensShare() throws Exception {
        EditImageActivity editor = openEditor(TestImages.solid(8, 8, Color.GREEN));
        editor.onColorSelected(Color.BLUE);
        // Clearing the static path first lets the later assertNull show that the failed save set
        // nothing.
        SavedImagePath.imagePath = null;
        // a file where the save folder belongs: the save fails, says so and no share screen opens
        File blocker = new File(android.os.Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        // A plain file is created where the save folder would go, so making the folder fails.
        // createNewFile returns false if the file already exists, which fails the test early.
        assertTrue(blocker.createNewFile());
        click(editor, R.id.btn_save);
        // The wait watches for the toast, since the failure is reported from the save's background
        // work.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity());
        assertNull(SavedImagePath.imagePath);
        assertTrue(blocker.delete());
        click(editor, R.id.btn_save);
        // With the blocker gone the save succeeds, and the wait ends as soon as the share activity
        // is queued.
        idleUntil(() -> org.robolectric.Shadows.shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
        File saved = new File(SavedImagePath.imagePath);
        assertTrue(saved.exists());
        Bitmap png = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        // The PNG must be as wide as bottomPanel and blue at 1,1, the colour chosen before saving.
        assertEquals(editor.bottomPanel.getWidth(), png.getWidth());
        assertEquals(Color.BLUE, png.getPixel(1, 1));
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
    }
}
