/*
 * Drives EraserActivity under Robolectric with native graphics, checking the brush, softness,
 * lasso, flood fill, reset, pan, magnifier and save through simulated touches and button clicks.
 * Each test calls open first. open writes a PNG, launches the eraser with the intent the
 * launcher's gallery pick produces, and leaves the single eraser field pointing at the new
 * activity. Strokes are given in bitmap pixels and mapped to screen points through the image
 * view's matrix. Results are read back as alpha values from the activity's working bitmap.
 */
package com.lorrilio.software.photoeditor.firephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
    /**
     * A red of 200 rather than 255. In the flood test it differs from the right half's 240 by 40
     * in the red channel only.
     */
    private static final int RED = Color.rgb(200, 0, 0);
    private EraserActivity eraser;

    /**
     * The storage permissions are granted before the activity is built. The photo reaches the
     * eraser through MainActivityTest.pickFromGallery, so the eraser receives the same intent a
     * real pick would give it.
     */
    private void open(Bitmap photo) throws Exception {
        File file = TestImages.writePng(RuntimeEnvironment.getApplication(), "eraser.png", photo);
        // from the launcher's Gallery, as a user opens it, storage granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // visible() lays the views out, so imageView.matrix and brushView have real sizes. idle()
        // then runs whatever the activity posted during setup before any test touches it.
        eraser = Robolectric.buildActivity(EraserActivity.class, MainActivityTest.pickFromGallery(file)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the brush paints under the finger
        ((SeekBar) eraser.findViewById(R.id.strokeseekbar)).setProgress(0);
    }

    /** Screen point of a bitmap pixel, plus the offset the current tool draws above the finger. */
    private float[] screen(float x, float y, float offsetY) {
        float[] point = {x, y};
        // mapPoints rewrites the array in place. For example, with a scale of 2 and a translation
        // of (100, 50), bitmap point (30, 30) becomes screen point (160, 110) before offsetY is
        // added.
        eraser.imageView.matrix.mapPoints(point);
        point[1] += offsetY;
        return point;
    }

    /**
     * Takes x,y pairs; an odd trailing value is ignored. With four points, last is 3: DOWN goes to
     * point 0 and MOVE to points 1 to 3, and UP repeats point 3 at t+4, so event times strictly
     * increase. At least one pair is needed: with none, last is -1 and the UP lookup indexes -2
     * and throws.
     */
    private void touch(float offsetY, float... bitmapPoints) {
        long t = SystemClock.uptimeMillis();
        int last = bitmapPoints.length / 2 - 1;
        for (int i = 0; i <= last; i++) {
            float[] p = screen(bitmapPoints[2 * i], bitmapPoints[2 * i + 1], offsetY);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            eraser.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, p[0], p[1], 0));
        }
        float[] p = screen(bitmapPoints[2 * last], bitmapPoints[2 * last + 1], offsetY);
        eraser.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t + last + 1, MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    private void stroke(float... bitmapPoints) {
        // A zero offset matches the stroke seek bar that open sets to 0.
        touch(0, bitmapPoints);
    }

    /** Taps the fill 66 dp below a bitmap point; returns the bitmap point the crosshair showed before the tap ended. */
    private float[] tapFill(float x, float y) {
        // Density is cast to int before multiplying, so at density 1.5 the finger lands 66 px
        // below, and at density 2 it lands 132 px below.
        float[] p = screen(x, y, 66 * (int) eraser.getResources().getDisplayMetrics().density);
        long t = SystemClock.uptimeMillis();
        eraser.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        // The cursor view is captured between DOWN and UP, while the crosshair is still on screen.
        Bitmap cursor = Bitmap.createBitmap(eraser.brushView.getWidth(), eraser.brushView.getHeight(), Bitmap.Config.ARGB_8888);
        eraser.brushView.draw(new Canvas(cursor));
        eraser.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, p[0], p[1], 0));
        // Advances the looper clock 300 ms, so callbacks posted with a delay after UP have run
        // before pixels are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // the crosshair's centre: the row and the column that its two lines fill most
        int[] rows = new int[cursor.getHeight()];
        int[] columns = new int[cursor.getWidth()];
        // Every pixel above half opacity counts toward its row and its column. The horizontal
        // line's row and the vertical line's column therefore get the largest counts.
        for (int i = 0; i < cursor.getWidth(); i++) {
            for (int j = 0; j < cursor.getHeight(); j++) {
                if (Color.alpha(cursor.getPixel(i, j)) > 128) {
                    rows[j]++;
                    columns[i]++;
                }
            }
        }
        // The column argMax gives x and the row argMax gives y. Inverting the view matrix maps
        // that screen point back into bitmap coordinates.
        float[] centre = {argMax(columns), argMax(rows)};
        Matrix inverse = new Matrix();
        eraser.imageView.matrix.invert(inverse);
        inverse.mapPoints(centre);
        return centre;
    }

    /**
     * Returns the first index holding the largest count, since ties keep the lower index. {0, 3,
     * 5, 5} gives 2, and an all-zero array gives 0.
     */
    private static int argMax(int[] counts) {
        int best = 0;
        for (int i = 1; i < counts.length; i++) if (counts[i] > counts[best]) best = i;
        return best;
    }

    /** The live stroke is drawn through the softness blur, which leaves its middle at alpha 1 or so. */
    private boolean erased(int x, int y) {
        return alpha(x, y) < 5;
    }

    private int alpha(int x, int y) {
        return Color.alpha(eraser.workingBitmap.getPixel(x, y));
    }

    private void click(int id) {
        // performClick runs the listener at once; idling the looper then drains anything the
        // listener posted.
        eraser.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void brushErasesAtItsSizeUndoRedoAndRestore() throws Exception {
        open(TestImages.solid(60, 60, RED));
        // With opacity at 0, the horizontal stroke along row 30 should clear the line fully. Row
        // 20 keeping alpha 255 shows the brush reaches less than 10 px from the line.
        click(R.id.brushMode_btn);
        ((SeekBar) eraser.findViewById(R.id.opSeekBar)).setProgress(0);
        stroke(5, 30, 20, 30, 40, 30, 55, 30);
        assertTrue(erased(30, 30));
        assertEquals(255, alpha(30, 20));

        click(R.id.undo_imgBtn);
        assertEquals(255, alpha(30, 30));
        click(R.id.redo_imgBtn);
        // After redo the pixel must be exactly 0, not merely below the 5 the live stroke is
        // allowed.
        assertEquals(0, alpha(30, 30));

        // Judging by the assertions, the tool behind this button paints the original pixels back.
        // Red must return to 200 within 4, and green must stay under 20.
        click(R.id.zoomMode_btn);
        stroke(5, 30, 20, 30, 40, 30, 55, 30);
        int restored = eraser.workingBitmap.getPixel(30, 30);
        assertEquals(255, Color.alpha(restored));
        assertEquals(200, Color.red(restored), 4);
        assertTrue(Color.green(restored) < 20);
    }

    @Test
    public void softnessSoftensTheStrokeEdge() throws Exception {
        open(TestImages.solid(60, 60, RED));
        click(R.id.brushMode_btn);
        ((SeekBar) eraser.findViewById(R.id.opSeekBar)).setProgress(0);
        ((SeekBar) eraser.findViewById(R.id.hardnessSeekBar)).setProgress(9);
        stroke(5, 30, 20, 30, 40, 30, 55, 30);
        // Hardness at 9 must leave the pixel 4 rows off the line partly transparent, neither kept
        // at 255 nor erased to 0.
        int edge = alpha(30, 34);
        assertTrue(edge > 0 && edge < 255);
    }

    @Test
    public void lassoKeepsOnlyWhatItSurrounds() throws Exception {
        open(TestImages.solid(60, 60, RED));
        click(R.id.eraserMode_btn);
        // a lasso begun around the top-left corner, then cancelled by a second finger, cuts nothing
        long t = SystemClock.uptimeMillis();
        // The lasso starts near the top-left corner, so a completed cut there would change alpha
        // at (5, 5).
        float[] a = screen(2, 2, 0), b = screen(14, 2, 0), c = screen(14, 14, 0);
        eraser.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        eraser.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, b[0], b[1], 0));
        eraser.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_MOVE, c[0], c[1], 0));
        // Builds a two-pointer POINTER_DOWN with pointer index 1 shifted into the action. The
        // second finger's coordinates stay at their 0,0 defaults.
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = c[0];
        at[0].y = c[1];
        eraser.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t + 3, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        eraser.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t + 4, MotionEvent.ACTION_UP, c[0], c[1], 0));
        // The gesture ended after the second finger arrived, so the top-left pixel must still be
        // opaque.
        assertEquals(255, alpha(5, 5));
        // A square from (20, 20) to (40, 40) that ends at (20, 21), one pixel from its start. Its
        // inside at (30, 30) stays, while both outer corners are cleared.
        stroke(20, 20, 40, 20, 40, 40, 20, 40, 20, 21);
        assertEquals(255, alpha(30, 30));
        assertEquals(0, alpha(5, 5));
        assertEquals(0, alpha(50, 50));
    }

    @Test
    public void floodClearsSimilarColourAndTheToleranceBarWidensIt() throws Exception {
        Bitmap photo = TestImages.solid(60, 60, RED);
        // Left half red 200, right half red 240. A tolerance that clears one half but not the
        // other separates the two assertions below.
        for (int x = 30; x < 60; x++) for (int y = 0; y < 60; y++) photo.setPixel(x, y, Color.rgb(240, 0, 0));
        open(photo);
        click(R.id.majicFillMode_btn);
        float[] crosshair = tapFill(15, 30);
        // The crosshair centre must lie within 1.5 bitmap pixels of the seed the activity filled
        // from, so what the user sees is where the fill starts.
        assertEquals(eraser.fillSeedX, crosshair[0], 1.5);
        assertEquals(eraser.fillSeedY, crosshair[1], 1.5);
        // The whole left column clears from a seed 15 px away, but (45, 30) on the brighter half
        // stays at the default tolerance.
        for (int y = 0; y < 60; y++) assertEquals(0, alpha(0, y));
        assertEquals(0, alpha(15, 30));
        assertEquals(255, alpha(45, 30));

        SeekBar tolerance = eraser.findViewById(R.id.toleranceSeekBar);
        long t = SystemClock.uptimeMillis();
        // Width minus the right padding is the end of the track, so a tap there moves the bar to
        // or near its maximum.
        float right = tolerance.getWidth() - tolerance.getPaddingRight();
        tolerance.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, 1, 0));
        tolerance.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, right, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Above 40, the tolerance now spans the red difference of 40, and the same seed clears the
        // right half down to its last column.
        assertTrue(tolerance.getProgress() > 40);
        assertEquals(0, alpha(15, 30));
        assertEquals(0, alpha(45, 30));
        for (int y = 0; y < 60; y++) assertEquals(0, alpha(59, y));
    }

    @Test
    public void floodTapJustPastTheRightEdgeIsIgnored() throws Exception {
        open(TestImages.solid(60, 60, RED));
        click(R.id.majicFillMode_btn);
        // x = 60.2 lies just past column 59, the last one in a 60-pixel-wide bitmap. No fill
        // becomes active and (58, 30) stays opaque, so the tap is dropped rather than pulled onto
        // the edge.
        tapFill(60.2f, 30);
        assertFalse(eraser.fillActive);
        assertEquals(255, alpha(58, 30));
    }

    @Test
    public void resetAfterConfirmingBringsEverythingBack() throws Exception {
        open(TestImages.solid(60, 60, RED));
        click(R.id.brushMode_btn);
        stroke(5, 30, 20, 30, 40, 30, 55, 30);
        click(R.id.rightMode_btn);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // In this confirmation dialog the negative button is the one that resets. Afterwards the
        // stroke is gone and the paths list is empty.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(255, alpha(30, 30));
        assertEquals(0, eraser.paths.size());
    }

    @Test
    public void zoomToolPansWithoutErasingAndFitBringsItBack() throws Exception {
        open(TestImages.solid(60, 60, RED));
        // A copy of the fitted matrix is taken before panning. Matrix.equals compares values, so
        // the later asserts detect any change to the live matrix.
        Matrix fitted = new Matrix(eraser.imageView.matrix);
        click(R.id.MajicToolMode_btn);
        // Under this tool a drag moves the view without touching the pixels. Fit must then restore
        // exactly the copied matrix.
        stroke(10, 30, 20, 30, 30, 30, 40, 30);
        assertNotEquals(fitted, eraser.imageView.matrix);
        assertEquals(255, alpha(30, 30));
        click(R.id.firstMode_btn);
        assertEquals(fitted, eraser.imageView.matrix);
    }

    @Test
    public void magnifierShowsWhatLiesUnderTheBrush() throws Exception {
        open(TestImages.solid(60, 60, RED));
        click(R.id.brushMode_btn);
        ((CheckBox) eraser.findViewById(R.id.Preview_cb)).setChecked(true);
        // A short stroke near the centre is enough for the magnifier, turned on by the checkbox,
        // to get a drawable.
        stroke(25, 30, 27, 30, 29, 30, 31, 30);
        android.widget.ImageView magnifier = eraser.findViewById(R.id.circularImage);
        assertNotNull(magnifier.getDrawable());
    }

    @Test
    public void saveWritesTheCutOutAndOpensTheEditor() throws Exception {
        open(TestImages.solid(60, 60, RED));
        click(R.id.brushMode_btn);
        ((SeekBar) eraser.findViewById(R.id.opSeekBar)).setProgress(0);
        stroke(5, 30, 20, 30, 40, 30, 55, 30);
        // a file where the save folder belongs: the save fails, says so and the eraser stays
        File blocker = new File(android.os.Environment.getExternalStorageDirectory(), "Background");
        // createNewFile returns true only if no file stood there, which proves the blocker is new.
        assertTrue(blocker.createNewFile());
        click(R.id.BackUndoMode_btn);
        // Waits until the toast appears instead of idling once. After the failure no editor may be
        // started.
        EditorTest.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(eraser).getNextStartedActivity());
        // With the blocker deleted, the second save can create its folder.
        assertTrue(blocker.delete());
        click(R.id.BackUndoMode_btn);
        // peek leaves the intent queued, so the following getNextStartedActivity still returns it.
        EditorTest.idleUntil(() -> shadowOf(eraser).peekNextStartedActivity() != null);
        Intent editor = shadowOf(eraser).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
        // The intent's data carries the saved file's path. The decode must keep the 60-pixel
        // width, the cleared centre, and the untouched red at row 10.
        Bitmap cutOut = BitmapFactory.decodeFile(editor.getData().getPath());
        assertEquals(60, cutOut.getWidth());
        assertTrue(Color.alpha(cutOut.getPixel(30, 30)) < 5);
        assertEquals(RED, cutOut.getPixel(30, 10));
    }
}
