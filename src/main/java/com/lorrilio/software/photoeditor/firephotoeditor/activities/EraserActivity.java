/*
 * Lets the user cut parts out of a photo and writes the result to a private PNG file when the
 * screen is destroyed. The photo is read from the file path in the "image" intent extra, or later
 * from a picked or returned picture. setupImage scales it to fit the editing area and builds three
 * bitmaps from it. fittedBitmap is the untouched source, backupBitmap is the base with the oldest
 * strokes baked in, and workingBitmap is what the TouchImageView shows. handleTouch turns screen
 * touches into bitmap-space paths or fills, and commitStroke records each stroke in four parallel
 * history lists. redrawAll can rebuild workingBitmap from backupBitmap and that history at any
 * time. The static helpers take the activity as their first argument so that listener classes
 * elsewhere can reach its private state.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.lorrilio.software.photoeditor.firephotoeditor.R;
import com.lorrilio.software.photoeditor.firephotoeditor.util.BrushView;
import com.lorrilio.software.photoeditor.firephotoeditor.util.TouchImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;
import java.util.concurrent.Executors;

import unnamed.EraserTouchListener;
import unnamed.EraserRedoClickListener;
import unnamed.EraserSaveClickListener;
import unnamed.EraserLassoModeClickListener;
import unnamed.EraserEraseModeClickListener;
import unnamed.EraserRestoreModeClickListener;
import unnamed.EraserFloodClickListener;
import unnamed.EraserZoomModeClickListener;
import unnamed.EraserHardnessSeekListener;
import unnamed.EraserFloodRunnable;
import unnamed.EraserBannerAdListener;
import unnamed.EraserInterstitialAdListener;
import unnamed.EraserBrushSizeSeekListener;
import unnamed.EraserOffsetSeekListener;
import unnamed.EraserBrushOffsetSeekListener;
import unnamed.EraserFloodSeekListener;
import unnamed.EraserFitClickListener;
import unnamed.EraserClearClickListener;
import unnamed.EraserUndoClickListener;

public class EraserActivity extends Activity {

    /**
     * Its layout height is one of the three bar heights taken from the screen height to size the
     * image container in onCreate.
     */
    private LinearLayout bottomBarLayout;

    /**
     * Shows the bitmap built by createCursorIcon; resetTools sets it back to the filled round
     * icon.
     */
    private ImageView cursorImage;
    public static  ProgressBar getProgressBar(EraserActivity src)

    {
        return src.progressBar;
    }
    public  ProgressBar progressBar;
    /**
     * Receives a 150x150 crop of the image view's drawing cache on each move while the preview box
     * is checked.
     */
    private CircleImageView magnifierImage;

    /**
     * Made visible during moves with preview on, and hidden on every ACTION_UP or
     * ACTION_POINTER_UP whatever branch handled the event.
     */
    private RelativeLayout   magnifierLayout;
    private AdView bannerAd;
    public static   InterstitialAd getInterstitialAd(EraserActivity src)
    {
        return src.interstitialAd;
    }
    /**
     * Created and loaded in onCreate, shown by showInterstitialAd only once it reports loaded, and
     * destroyed in onDestroy.
     */
    private  InterstitialAd interstitialAd;

    // 1 = round cursor offset by the brush view, 2 = crosshair cursor offset by the toolbar
    public int brushShape = 1;

    /**
     * Brush diameter in screen pixels. At ACTION_DOWN it is divided by the zoom to give the
     * bitmap-space stroke width, and moveCursor gives the brush view half of it as radius. The
     * default 70 puts the size bar at progress 50, because onCreate sets the progress to
     * brushRadius - 20.
     */
    public float brushRadius = 70.0F;

    // 1 erase, 2 restore, 3 magic fill, 4 flood fill, 7 keep only inside the drawn path
    public int toolMode = 1;
    /**
     * 0 when idle, 1 from ACTION_DOWN while a stroke may be drawn, 5 while touches are handed to
     * the image view for pan and zoom. Moves and lifts only draw or commit in state 1, and
     * fitImageToView refuses to run unless the state is 0.
     */
    public int touchState = 0;
    /**
     * Screen-pixel distance subtracted from the touch Y in modes 1, 2 and 7, so the stroke lands
     * above the finger rather than under it. Both offset bars start here, inside their range of 0
     * to 350.
     */
    public int intOffsetY = 250;
    /**
     * Largest allowed difference per RGB channel in colorsMatch. Flood mode (4) forces it to 25 on
     * every tap.
     */
    public int colorTolerance = 50;
    /**
     * Number of ACTION_MOVE steps drawn in the current stroke, capped at stepCounts. A non-zero
     * value means there is a stroke to commit on lift or to discard when a second finger lands.
     */
    private int strokeStepCount;
    /**
     * Upper limit on undoable strokes; commitStroke bakes the oldest one into backupBitmap once
     * this many are stored.
     */
    private int maxItemsCount = 10;
    private int ignoreCount = 0;
    /**
     * Set after stepCounts moves. From then on, extra fingers no longer cancel the stroke.
     */
    private boolean pointerLimitReached;
    /**
     * Radius of the BlurMaskFilter put on the live erase and restore paint.
     */
    public float blurRadius = 1.0F;
    /**
     * The photo scaled to the editing area. When no scaling was needed it is the very same object
     * as originalBitmap. Restore strokes paint from it through a shader, and the restore overlay
     * draws it underneath.
     */
    public Bitmap fittedBitmap;
    /**
     * Set to dpiUnit * 66 in onCreate. Crosshair cursors and the magic-fill and flood-fill taps
     * use it instead of intOffsetY to shift Y.
     */
    private float toolbarOffset;
    /**
     * Stroke width in bitmap pixels, brushRadius divided by the zoom at ACTION_DOWN. commitStroke
     * stores it with each stroke.
     */
    private int scBrushSize;
    /**
     * The bitmap on screen; workingCanvas draws into it, and redrawAll rebuilds it.
     */
    public Bitmap workingBitmap;

    private Point screenSize;
    /**
     * Full-size decoded photo. prepareMask uses it to return results at the original resolution.
     */
    private Bitmap originalBitmap;
    private Uri imageUri;
    /**
     * True only when setupImage drew a scaled-down copy, which tells prepareMask to scale the edit
     * back up to originalBitmap's size.
     */
    private boolean imageFitted;
    /**
     * Pixels cleared by replaceColor or floodFill for the stroke being built. commitStroke moves
     * the vector into lastPixels and starts an empty one, so path strokes store an empty vector.
     */
    private Vector<Point> currentPixels;
    public LinearLayout ll_toolOptions;
    public LinearLayout ll_brushOptions;
    public LinearLayout ll_tools;
    /**
     * Base image that redrawAll starts from. Strokes pushed out of the history are drawn into it
     * permanently, so they can no longer be undone.
     */
    public Bitmap backupBitmap;

    public  TouchImageView imageView;
    public boolean unusedFlag;

    private RelativeLayout imageContainer;
    private LinearLayout ll_topPanel;
    private LinearLayout ll_bottomPanel;
    /**
     * Canvas bound to workingBitmap; setupImage recreates it each time workingBitmap is replaced.
     */
    public Canvas workingCanvas;


    /**
     * True once any move point of the current stroke falls strictly inside the bitmap. Strokes
     * that never enter the image are not committed.
     */
    private boolean strokeInsideImage;


    /**
     * Width of the editing area in pixels: the screen width, set in onCreate before setupImage
     * reads it.
     */
    private int canvasWidth;
    /**
     * Height of the editing area: the image container height computed in onCreate.
     */
    private int canvasHeight;
    /**
     * Display density truncated to an int, for example 2.625 becomes 2. Every dp-based size in
     * onCreate is a multiple of it, so that case gives toolbarOffset 132 px.
     */
    private int dpiUnit;

    public BrushView brushView;



    /**
     * Empties the four redo lists together so they stay aligned, and disables redo. handleTouch
     * calls this when a new stroke or fill starts while redo items exist, because new history
     * makes those items invalid.
     */
    public final void clearRedoStack() {
        redoButton.setEnabled(false);
        redoPixels.clear();
        pathsRemoved.clear();
        strokesRemoved.clear();
        strokeWidthsRemoved.clear();
    }


    /**
     * Clears both the undo lists and the redo lists and disables both buttons. setupImage calls it
     * because recorded paths and pixel lists refer to the bitmap being replaced.
     */
    public final void resetHistory() {
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);

        lastPixels.clear();
        redoPixels.clear();
        paths.clear();
        strokeWidths.clear();
        strokes.clear();
        pathsRemoved.clear();
        strokeWidthsRemoved.clear();
        strokesRemoved.clear();
    }

    /**
     * Returns the tool panel to erase mode with the round cursor.
     */
    public final void resetTools() {
        createCursorIcon((int) brushRadius, 1);
        ll_tools.setVisibility(View.VISIBLE);
        ll_toolOptions.setVisibility(View.GONE);
        ll_brushOptions.setVisibility(View.GONE);
        // toolMode is set to 1 before redrawAll, so the rebuild leaves out the green overlay that
        // redrawAll only adds in restore mode.
        if (toolMode == 2) {
            toolMode = 1;

            if (paths.size()>0) {
                redrawAll(false);
            }

        }
        touchLocked = false;
        toolMode = 1;

        highlightModeButton(eraseModeButton);
        brushView.mode = 1;
        brushView.invalidate();
    }

    /**
     * Puts a cursor bitmap into cursorImage; the density argument is used as the icon's size in
     * pixels. Icon 1 is a filled translucent red disc that size, doubled on screens smaller than
     * large, so 70 becomes 140x140. Icon 2 is a fixed 70x70 red ring with crosshair lines. Any
     * other id sets a null image.
     */
    public final void createCursorIcon(int density, int iconID) {
        Bitmap faceBmp = null;
        switch (iconID) {
            case 1:
                faceBmp = Bitmap.createBitmap(density, density, Config.ARGB_8888);
                Canvas canvas = new Canvas(faceBmp);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(Color.argb(200, 255, 0, 0));
                canvas.drawCircle(density / 2, density / 2, density / 2, paint);
                if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    // screens smaller than large get a cursor twice the size
                    Matrix matrix = new Matrix();
                    matrix.postScale(2, 2);
                    faceBmp = Bitmap.createBitmap(faceBmp, 0, 0, faceBmp.getWidth(), faceBmp.getHeight(), matrix, true);
                }
                break;
            case 2:
                faceBmp = Bitmap.createBitmap(70, 70, Config.ARGB_8888);
                Canvas canvas2 = new Canvas(faceBmp);
                Paint cursorPaint = new Paint();
                cursorPaint.setColor(Color.argb(200, 255, 0, 0));
                cursorPaint.setStyle(Style.STROKE);
                cursorPaint.setStrokeWidth(4);
                cursorPaint.setAntiAlias(true);
                canvas2.drawCircle(35, 35, 33, cursorPaint);
                cursorPaint.setStrokeWidth(1);
                canvas2.drawLine(0, 35, 70, 35, cursorPaint);
                canvas2.drawLine(35, 0, 35, 70, cursorPaint);
                break;
            default:
                break;
        }
        cursorImage.setImageBitmap(faceBmp);
        cursorImage.invalidate();
    }

    /**
     * Resets the image view's zoom and pan, but only when no touch is in progress (touchState 0).
     */
    public final void fitImageToView() {
        if (touchState != 0) {
            System.out.println("fitBtnClicked return");
            return;
        }
        imageView.resetZoom();
    }

    /**
     * Rebuilds all editing bitmaps from originalBitmap, then clears history and tools. canvasWidth
     * and canvasHeight must already be set.
     */
    private void setupImage() {
        imageFitted = false;
        if (fittedBitmap != null) {
            fittedBitmap.recycle();
            fittedBitmap = null;
        }
        if (workingBitmap != null) {
            workingBitmap.recycle();
            workingBitmap = null;
        }
        workingCanvas = null;

        Bitmap tempFittedBitmap;
        final float canvasRatio;

        // Landscape photos are fitted to the canvas width, others to the canvas height, keeping
        // the aspect ratio. Example: 4000x3000 on a 1080-wide canvas gives 1080x810.
        float likeScaleWidth = originalBitmap.getWidth();
        float likeScaleHeight = originalBitmap.getHeight();
        if (likeScaleWidth > likeScaleHeight) {
            likeScaleHeight = canvasWidth * likeScaleHeight / likeScaleWidth;
            likeScaleWidth = canvasWidth;
        } else {
            likeScaleWidth = canvasHeight * likeScaleWidth / likeScaleHeight;
            likeScaleHeight = canvasHeight;
        }
        // A photo smaller than the fitted size is used as is, with no upscaling. Example: 800x600
        // on a 1080-wide canvas keeps originalBitmap, and imageFitted stays false.
        if (likeScaleWidth > originalBitmap.getWidth() || likeScaleHeight > originalBitmap.getHeight()) {
            tempFittedBitmap = originalBitmap;
        } else {
            tempFittedBitmap = Bitmap.createBitmap((int) likeScaleWidth, (int) likeScaleHeight, Config.ARGB_8888);
            Canvas fittedbitmap_canvas = new Canvas(tempFittedBitmap);
            canvasRatio = likeScaleWidth / (float) originalBitmap.getWidth();
            Matrix matrix = new Matrix();
            // Both sides were scaled by the same ratio, so this translation is zero up to rounding
            // and the image starts at the top-left corner.
            matrix.postTranslate(0, (likeScaleHeight - originalBitmap.getHeight() * canvasRatio) / 2);
            matrix.preScale(canvasRatio, canvasRatio);
            Paint paint = new Paint();
            paint.setFilterBitmap(true);
            fittedbitmap_canvas.drawBitmap(originalBitmap, matrix, paint);
            imageFitted = true;
        }

        fittedBitmap = tempFittedBitmap;
        // A mutable copy, so baking strokes into backupBitmap never changes fittedBitmap, which
        // restore strokes paint from.
        backupBitmap = fittedBitmap.copy(Config.ARGB_8888, true);
        workingBitmap = Bitmap.createBitmap(backupBitmap.getWidth(), backupBitmap.getHeight(), Config.ARGB_8888);
        workingCanvas = new Canvas(workingBitmap);
        workingCanvas.drawBitmap(backupBitmap, 0, 0, null);
        imageView.setImageBitmap(workingBitmap);

        // resetHistory runs first so that resetTools finds no paths and skips redrawAll.
        resetHistory();
        resetTools();
    }

    /**
     * Index i of paths, strokes, strokeWidths and lastPixels describes the same stroke. Every add
     * and remove touches all four, in the same order.
     */
    public ArrayList<Path> paths = new ArrayList<Path>();
    /**
     * Path of the stroke in progress, in bitmap coordinates. commitStroke hands it to paths and
     * puts a new Path in its place, so stored paths are not changed by later strokes.
     */
    private Path tempPath;

    // Keeps at most maxItemsCount undoable strokes; the oldest one is baked into backupBitmap.
    private void commitStroke() {

        // When the cap is reached, entry 0 is drawn into backupBitmap with the same paint
        // redrawAll would use and then removed from all four lists. Example: with 10 stored,
        // committing an eleventh bakes the first.
        if (paths.size() >= maxItemsCount) {
            Canvas pathCanvas = new Canvas(backupBitmap);
            int currStrkWidth = strokeWidths.get(0);
            int currStrtStroke = strokes.get(0);
            Paint paint = new Paint();
            // Kind 1, erase: SRC with a transparent colour writes zero alpha along the stroke
            // instead of blending.
            if (currStrtStroke == 1) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setXfermode(new PorterDuffXfermode(Mode.SRC));
                paint.setStrokeWidth(currStrkWidth);
                pathCanvas.drawPath(paths.get(0), paint);
            } else if (currStrtStroke == 2) {
                paint.setStrokeWidth(currStrkWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                final BitmapShader shader = new BitmapShader(fittedBitmap, TileMode.REPEAT, TileMode.REPEAT);
                paint.setColor(Color.WHITE);
                paint.setShader(shader);
                pathCanvas.drawPath(paths.get(0), paint);
            } else if (currStrtStroke == 7) {
                final Bitmap tempBmp = backupBitmap.copy(backupBitmap.getConfig(), true);
                final Canvas tempCanvas = new Canvas(tempBmp);
                tempCanvas.drawBitmap(backupBitmap, 0, 0, null);
                final Canvas backupbitmap_canvas = new Canvas(backupBitmap);
                backupbitmap_canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Paint maskPaint = new Paint();
                maskPaint.setAntiAlias(true);
                backupbitmap_canvas.drawPath(paths.get(0), maskPaint);
                maskPaint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
                backupbitmap_canvas.drawBitmap(tempBmp, 0, 0, maskPaint);
            } else if (currStrtStroke == 6) {
                Vector<Point> tempPixels = lastPixels.get(0);
                for (int j = 0; j < tempPixels.size(); j++) {
                    Point currPoint = tempPixels.get(j);
                    backupBitmap.setPixel(currPoint.x, currPoint.y, Color.TRANSPARENT);
                }
            }

            lastPixels.remove(0);
            paths.remove(0);
            strokes.remove(0);
            strokeWidths.remove(0);
        }
        // The history was empty before this commit, so undo now has something to take back.
        if (paths.size() == 0) {
            undoButton.setEnabled(true);
            redoButton.setEnabled(false);
        }
        // Tool modes map to stored kinds: 1 and 2 keep their number, 3 and 4 both become 6, and 7
        // stays 7. Any other mode adds no kind while the other three lists still grow.
        if (toolMode == 1) {
            strokes.add(1);
        } else if (toolMode == 2) {
            strokes.add(2);
        } else if (toolMode == 4 || toolMode == 3) {
            strokes.add(6);
        } else if (toolMode == 7) {
            strokes.add(7);
        }
        strokeWidths.add(scBrushSize);
        paths.add(tempPath);
        tempPath = new Path();
        lastPixels.add(currentPixels);
        currentPixels = new Vector<Point>();
    }

    /**
     * Per stroke, the pixels a fill cleared; path strokes store an empty vector here.
     */
    public ArrayList<Vector<Point>> lastPixels = new ArrayList<Vector<Point>>();

    public Vector<Integer> strokeWidths = new Vector<Integer>();

    public Vector<Integer> strokes = new Vector<Integer>();

    /**
     * Redo counterparts of the four history lists; clearRedoStack and resetHistory always empty
     * them together.
     */
    public ArrayList<Vector<Point>> redoPixels = new ArrayList<Vector<Point>>();

    public Vector<Integer> strokeWidthsRemoved = new Vector<Integer>();
    public Vector<Integer> strokesRemoved = new Vector<Integer>();
    public ArrayList<Path> pathsRemoved = new ArrayList<Path>();

    /**
     * Rebuilds workingBitmap by clearing it, drawing backupBitmap, and replaying every stored
     * stroke in order. Replay is needed because lasso strokes depend on everything drawn before
     * them. Passing true skips the restore overlay and the invalidate, which onDestroy uses so the
     * saved image has no tint.
     */
    public final void redrawAll(boolean boolClearAll) {

        workingCanvas.drawColor(Color.TRANSPARENT, Mode.CLEAR);
        workingCanvas.drawBitmap(backupBitmap, 0, 0, null);

        for (int i = 0; i < paths.size(); i++) {
            int currStrkWidth = strokeWidths.get(i);
            int currStrtStroke = strokes.get(i);
            Paint paint = new Paint();
            // Same paints as commitStroke, except that no blur is applied, so live stroke edges
            // can look softer than replayed ones.
            if (currStrtStroke == 1) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setXfermode(new PorterDuffXfermode(Mode.SRC));
                paint.setStrokeWidth(currStrkWidth);
                workingCanvas.drawPath(paths.get(i), paint);
            } else if (currStrtStroke == 2) {
                paint.setStrokeWidth(currStrkWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                final BitmapShader shader = new BitmapShader(fittedBitmap, TileMode.REPEAT, TileMode.REPEAT);
                paint.setColor(Color.WHITE);
                paint.setShader(shader);
                workingCanvas.drawPath(paths.get(i), paint);
            } else if (currStrtStroke == 7) {
                // The lasso works on workingBitmap as it stands after the earlier strokes, so its
                // place in the order matters.
                final Bitmap tempBmp = workingBitmap.copy(workingBitmap.getConfig(), true);
                new Canvas(tempBmp).drawBitmap(workingBitmap, 0, 0, null);
                Canvas currentbitmap_canvas = new Canvas(workingBitmap);
                currentbitmap_canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Paint maskPaint = new Paint();
                // Antialiased like the live lasso and commitStroke, so a redraw keeps the same edges.
                maskPaint.setAntiAlias(true);
                currentbitmap_canvas.drawPath(paths.get(i), maskPaint);
                maskPaint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
                currentbitmap_canvas.drawBitmap(tempBmp, 0, 0, maskPaint);
            } else if (currStrtStroke == 6) {
                Vector<Point> tempPixels = lastPixels.get(i);
                for (int j = 0; j < tempPixels.size(); j++) {
                    Point currPoint = tempPixels.get(j);
                    workingBitmap.setPixel(currPoint.x, currPoint.y, Color.TRANSPARENT);
                }
            }
        }
        if (!boolClearAll) {
            // In restore mode the edit is drawn over the source tinted green (alpha 150). Erased
            // areas then show a green-tinted original, which is where restore strokes bring pixels
            // back.
            if (toolMode == 2) {
                final Bitmap tempBmp = workingBitmap.copy(workingBitmap.getConfig(), false);
                workingCanvas.drawBitmap(fittedBitmap, 0, 0, null);
                workingCanvas.drawColor(Color.argb(150, 0, 255, 20));
                workingCanvas.drawBitmap(tempBmp, 0, 0, null);
            }
            imageView.invalidate();
        }
    }

    /**
     * Moves the brush centre by the change in offset, so the cursor keeps its relation to the
     * finger. Example: offset 250 to 300 adds 50 to centerY.
     */
    public final void updateBrushOffset() {
        float offsetDelta = intOffsetY - brushView.offsetY;
        brushView.centerY = offsetDelta + brushView.centerY;
        brushView.offsetY = intOffsetY;
        brushView.invalidate();
    }

   public final void replaceColor(Bitmap src, int fromColor, int targetdefaultColor) {
        // Clears every pixel of src that matches fromColor within the tolerance and records it;
        // targetdefaultColor is not used
        for (int x = 0; x < src.getWidth(); ++x) {
            // Scans the whole bitmap, not just the connected region around the tap, so matching
            // pixels anywhere are cleared. It calls getPixel once per pixel.
            for (int y = 0; y < src.getHeight(); ++y) {
                int pixelColor = src.getPixel(x, y);
                if (colorsMatch(pixelColor, fromColor)) {
                    src.setPixel(x, y, Color.TRANSPARENT);
                    currentPixels.add((new Point(x,y)));
                }
            }
        }
       Log.e("invalidate","occur");
        imageView.invalidate();
    }
    /**
     * True when two colours are the same, or when every RGB channel differs by at most
     * colorTolerance; alpha is not compared. An argument exactly equal to 0 never matches, which
     * is why pixels already cleared are not taken again. Example with tolerance 25: (200,100,50)
     * and (220,90,60) differ by 20, 10 and 10 and match, while a red of 230 differs by 30 and does
     * not.
     */
    private boolean colorsMatch(int color1, int color2) {
        boolean returnVal = true;
        if (color1 == 0 || color2 == 0) {
            returnVal = false;
        } else if (color1 != color2) {
            int tolerance = colorTolerance;
            int rdiff = Math.abs(Color.red(color1) - Color.red(color2));
            int gdiff = Math.abs(Color.green(color1) - Color.green(color2));
            int bdiff = Math.abs(Color.blue(color1) - Color.blue(color2));

            if (rdiff > tolerance || gdiff > tolerance || bdiff > tolerance) {
                returnVal = false;
            }
        }
        return returnVal;
    }

    /**
     * Returns the image view matrix translation, the screen position of the bitmap's top-left
     * corner. handleTouch maps screen to bitmap as (screen - offset) / zoom. Example: x 540,
     * offset 40, zoom 2 gives 250.
     */
    private PointF getImageOffset() {
        float[] mtrxVal = new float[9];
        imageView.matrix.getValues(mtrxVal);
        final PointF imgoffset = new PointF();
        imgoffset.set(mtrxVal[Matrix.MTRANS_X], mtrxVal[Matrix.MTRANS_Y]);
        return imgoffset;
    }

    /**
     * Number of drawn moves after which a second finger no longer cancels the stroke.
     */
    private int stepCounts = 20;


    /**
     * Moves the brush view to the touch point with the current offset and half of brushRadius as
     * radius.
     */
    private void      moveCursor(float touchX, float touchY) {
        brushView.offsetY = intOffsetY;
        brushView.centerX = touchX;
        brushView.centerY = touchY;
        brushView.radius = brushRadius / 2;
        brushView.invalidate();
    }



    private ImageButton fitButton, resetButton, saveButton, eraseModeButton;
    public ImageButton undoButton, redoButton, lassoModeButton, fillModeButton, restoreModeButton, zoomModeButton;

    public SeekBar brushOffsetSeekBar = null, offsetSeekBar = null;

    /**
     * With format 2, a JPEG is written first and then a PNG with the same name. Only the PNG file
     * is returned; if the JPEG write fails, null is returned and no PNG is written. The name is
     * month, day, year, hour, minute and second run together without padding or separators, so
     * different times can give the same name. If opening the PNG stream fails, null is returned.
     */
    public final File saveBitmapToFile(Bitmap bm, int format) {
        // The folder "Background" is made under external storage; mkdir does nothing when it
        // already exists. Calendar.MONTH counts from zero, so the month part of the name is one
        // less than the calendar month.
        File file = null;
        FileOutputStream fOutstream = null;
        final File sddirectory = new File(Environment.getExternalStorageDirectory(), "Background");
        sddirectory.mkdir();

        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);

        int day = cal.get(Calendar.DATE);

        int year = cal.get(Calendar.YEAR);

        int hourofday = cal.get(Calendar.HOUR_OF_DAY);

        int minute = cal.get(Calendar.MINUTE);

        int second = cal.get(Calendar.SECOND);

        StringBuilder sb = new StringBuilder();
        sb.append(month);
        sb.append(day);
        sb.append(year);
        sb.append(hourofday);
        sb.append(minute);
        sb.append(second);
        // Any format other than 2 writes the PNG only.
        if (format == 2) {
            try {
                File ImageSDFile = new File(sddirectory, sb.toString() + ".jpg");
                fOutstream = new FileOutputStream(ImageSDFile);
                bm.compress(CompressFormat.JPEG, 100, fOutstream);
                fOutstream.close();
            } catch (Exception e) {
                e.printStackTrace();
                return file;
            }
        }

        file = new File(sddirectory, sb.toString() + ".png");
        try {
            fOutstream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        bm.compress(CompressFormat.PNG, 100, fOutstream);
        try {
            fOutstream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOutstream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private SeekBar brushSizeSeekBar = null, hardnessSeekBarCtrl = null;
    public SeekBar toleranceSeekBarCtrl = null;
    /**
     * toolIconControls and toolLabelControls are parallel: entry n of each is the same tool, which
     * highlightModeButton relies on.
     */
    private ImageView[] toolIconControls = new ImageView[5];
    private TextView[] toolLabelControls = new TextView[5];

    /**
     * Sets up the screen and loads the photo. Sizes are computed from the display before
     * setupImage, because setupImage reads canvasWidth and canvasHeight.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_eraser);

        magnifierImage = findViewById(R.id.circularImage);
        magnifierLayout = findViewById(R.id.mainEditor);
        cursorImage = findViewById(R.id.cursorImage);
        previewCheckBox = findViewById(R.id.Preview_cb);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        tempPath = new Path();

        currentPixels = new Vector<Point>();

        findViewById(R.id.controlseekbar);
        ll_tools = findViewById(R.id.right);
        ll_toolOptions = findViewById(R.id.mainToolOptions);
        ll_brushOptions = findViewById(R.id.brushOptions);
        ll_toolOptions.setVisibility(View.GONE);
        ll_brushOptions.setVisibility(View.GONE);
        imageView = findViewById(R.id.image);
        brushView = findViewById(R.id.brushView);

        bottomBarLayout = findViewById(R.id.bottomBar);

        ll_topPanel = findViewById(R.id.topUI);
        ll_bottomPanel = findViewById(R.id.bottomUI);

        imageContainer = findViewById(R.id.origlayout);

        fitButton = findViewById(R.id.firstMode_btn);

        resetButton = findViewById(R.id.rightMode_btn);

        undoButton = findViewById(R.id.undo_imgBtn);
        redoButton = findViewById(R.id.redo_imgBtn);
        saveButton = findViewById(R.id.BackUndoMode_btn);
        lassoModeButton = findViewById(R.id.eraserMode_btn);
        eraseModeButton = findViewById(R.id.brushMode_btn);
        fillModeButton = findViewById(R.id.majicFillMode_btn);
        zoomModeButton = findViewById(R.id.MajicToolMode_btn);
        restoreModeButton = findViewById(R.id.zoomMode_btn);






        brushOffsetSeekBar = findViewById(R.id.brushwidthseekbar);
        brushOffsetSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress));

        offsetSeekBar = findViewById(R.id.strokeseekbar);
        offsetSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress));


        hardnessSeekBarCtrl = findViewById(R.id.hardnessSeekBar);
        hardnessSeekBarCtrl.setProgressDrawable(getResources().getDrawable(R.drawable.progress));
        brushSizeSeekBar = findViewById(R.id.opSeekBar);
        brushSizeSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress));

        toleranceSeekBarCtrl = findViewById(R.id.toleranceSeekBar);
        toleranceSeekBarCtrl.setProgressDrawable(getResources().getDrawable(R.drawable.progress));



        findViewById(R.id.InitialSelection);


        toolIconControls[0] = eraseModeButton;
        toolIconControls[1] = fillModeButton;
        toolIconControls[2] = lassoModeButton;
        toolIconControls[3] = restoreModeButton;
        toolIconControls[4] = zoomModeButton;


        toolLabelControls[0] = findViewById(R.id.BrushLabel);
        toolLabelControls[1] = findViewById(R.id.FillModeLabel);
        toolLabelControls[2] = findViewById(R.id.EraseModeLabel);
        toolLabelControls[3] = findViewById(R.id.zoomLabel);
        toolLabelControls[4] = findViewById(R.id.BackgroundLabel);

        final Display display = getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);


        final float dpi = getResources().getDisplayMetrics().density;

        dpiUnit = (int) dpi;


        // 66 density units, for example 2 * 66 = 132 px when dpiUnit is 2.
        toolbarOffset = dpiUnit * 66;
        brushView.crosshairOffsetY = toolbarOffset;

        final Rect rect = new Rect();
        final Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // The image area gets what is left of the screen height after the three bars. For example,
        // 1920 minus bars of 150, 200 and 150 leaves 1420.
        imageContainer.getLayoutParams().height = screenSize.y - (bottomBarLayout.getLayoutParams().height + ll_topPanel.getLayoutParams().height + ll_bottomPanel.getLayoutParams().height);
        // Centres the progress bar in the image area by subtracting 33 density units, half of a
        // 66-unit width, from the centre.
        progressBar.setTranslationX(screenSize.x / 2 - ((int) dpi * 33));
        progressBar.setTranslationY(imageContainer.getLayoutParams().height / 2 - ((int) dpi * 33));
        canvasWidth = screenSize.x;
        canvasHeight = imageContainer.getLayoutParams().height;

        final int f_toleranceseekbarLayoutWidth = (int) dpi * 55;
        final int f_imgBtnLayoutWidth = (int) dpi * 50;
        // Brush size and offset bars each get half of the width left after 55 + 50 density units.
        // Example: 1080 px at dpiUnit 3 gives (1080 - 315) / 2 = 382.
        final int f_totalLayoutWidth = screenSize.x - (f_toleranceseekbarLayoutWidth + f_imgBtnLayoutWidth);
        int seekBarWidth = f_totalLayoutWidth / 2;
        LinearLayout.LayoutParams brushSizeParam = (LinearLayout.LayoutParams) brushSizeSeekBar.getLayoutParams();
        brushSizeParam.width = seekBarWidth;
        LinearLayout.LayoutParams offsetParam = (LinearLayout.LayoutParams) offsetSeekBar.getLayoutParams();
        offsetParam.width = seekBarWidth;
        // The tolerance bar is the screen width minus 80 units, capped at 350 units. Example: 1440
        // px at dpiUnit 3 gives 1200, which is 400 units and so is cut to 1050.
        int toleranceBarWidth = screenSize.x - ((int) dpi * 80);
        if (toleranceBarWidth / (int) dpi > 350)
            toleranceBarWidth = (int) dpi * 350;


        LinearLayout.LayoutParams toleranceParam = (LinearLayout.LayoutParams) toleranceSeekBarCtrl.getLayoutParams();

        toleranceParam.width = toleranceBarWidth;

        toleranceSeekBarCtrl.setLayoutParams(toleranceParam);


        // Top-row buttons get a sixth of the screen width each; the five tool buttons below get a
        // fifth each.
        LinearLayout.LayoutParams fitParam = (LinearLayout.LayoutParams) fitButton.getLayoutParams();
        fitParam.width = screenSize.x / 6;
        fitButton.setLayoutParams(fitParam);

        LinearLayout.LayoutParams resetParam = (LinearLayout.LayoutParams) resetButton.getLayoutParams();
        resetParam.width = screenSize.x / 6;
        resetButton.setLayoutParams(resetParam);

        LinearLayout.LayoutParams undoParam = (LinearLayout.LayoutParams) undoButton.getLayoutParams();
        undoParam.width = screenSize.x / 6;
        undoButton.setLayoutParams(undoParam);

        LinearLayout.LayoutParams redoParam = (LinearLayout.LayoutParams) redoButton.getLayoutParams();
        redoParam.width = screenSize.x / 6;
        redoButton.setLayoutParams(redoParam);

        LinearLayout.LayoutParams saveParam = (LinearLayout.LayoutParams) saveButton.getLayoutParams();
        saveParam.width = screenSize.x / 6;
        saveButton.setLayoutParams(saveParam);

        LinearLayout.LayoutParams lassoParam = (LinearLayout.LayoutParams) lassoModeButton.getLayoutParams();
        lassoParam.width = screenSize.x / 5;
        lassoModeButton.setLayoutParams(lassoParam);

        LinearLayout.LayoutParams eraseParam = (LinearLayout.LayoutParams) eraseModeButton.getLayoutParams();
        eraseParam.width = screenSize.x / 5;
        eraseModeButton.setLayoutParams(eraseParam);

        LinearLayout.LayoutParams restoreParam = (LinearLayout.LayoutParams) restoreModeButton.getLayoutParams();
        restoreParam.width = screenSize.x / 5;
        restoreModeButton.setLayoutParams(restoreParam);

        LinearLayout.LayoutParams fillParam = (LinearLayout.LayoutParams) fillModeButton.getLayoutParams();
        fillParam.width = screenSize.x / 5;
        fillModeButton.setLayoutParams(fillParam);

        LinearLayout.LayoutParams zoomParam = (LinearLayout.LayoutParams) zoomModeButton.getLayoutParams();
        zoomParam.width = screenSize.x / 5;
        zoomModeButton.setLayoutParams(zoomParam);


        fitButton.setOnClickListener(new EraserFitClickListener(this));
        resetButton.setOnClickListener(new EraserClearClickListener(this));
        undoButton.setOnClickListener(new EraserUndoClickListener(this));
        redoButton.setOnClickListener(new EraserRedoClickListener(this));
        saveButton.setOnClickListener(new EraserSaveClickListener(this));
        lassoModeButton.setOnClickListener(new EraserLassoModeClickListener(this));
        eraseModeButton.setOnClickListener(new EraserEraseModeClickListener(this));
        restoreModeButton.setOnClickListener(new EraserRestoreModeClickListener(this));
        fillModeButton.setOnClickListener(new EraserFloodClickListener(this));
        zoomModeButton.setOnClickListener(new EraserZoomModeClickListener(this));

        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        // The photo is decoded only when the file at the "image" path exists.
        String fName = getIntent().getStringExtra("image");
        File bmpFile = new File(fName);
        if (bmpFile.exists())
            originalBitmap = BitmapFactory.decodeFile(bmpFile.getAbsolutePath());
        // Resets zoom while touchState is still 0, so the fitted image starts unzoomed.
        fitImageToView();
        imageChanged = false;
        setupImage();
        // Starts the brush cursor in the middle of the screen.
        moveCursor(screenSize.x / 2, screenSize.y / 2);
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.fb_email_banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new EraserBannerAdListener(this));
        bannerAd.loadAd();





        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.fb_editor_fullscreen));

        interstitialAd.setAdListener(new EraserInterstitialAdListener(this));
        interstitialAd.loadAd();

        imageView.setOnTouchListener(new EraserTouchListener(this));

        hardnessSeekBarCtrl.setMax(99);
        hardnessSeekBarCtrl.setOnSeekBarChangeListener(new EraserHardnessSeekListener(this));
        brushSizeSeekBar.setMax(100);
        // Default radius 70 gives progress 50 on a bar of 0 to 100.
        brushSizeSeekBar.setProgress((int) (brushRadius - 20));
        createCursorIcon((int) brushRadius, 1);
        brushSizeSeekBar.setOnSeekBarChangeListener(new EraserBrushSizeSeekListener(this));

        // Both offset bars share intOffsetY (250) as their start, on a range of 0 to 350.
        offsetSeekBar.setMax(350);
        offsetSeekBar.setProgress(intOffsetY);
        offsetSeekBar.setOnSeekBarChangeListener(new EraserOffsetSeekListener(this));
        brushOffsetSeekBar.setMax(350);
        brushOffsetSeekBar.setProgress(intOffsetY);
        brushOffsetSeekBar.setOnSeekBarChangeListener(new EraserBrushOffsetSeekListener(this));

        // The tolerance bar starts at 25, the value flood mode also forces.
        toleranceSeekBarCtrl.setMax(50);
        toleranceSeekBarCtrl.setProgress(25);
        toleranceSeekBarCtrl.setOnSeekBarChangeListener(new EraserFloodSeekListener(this));



    }



    /**
     * Loads a new photo from a returned result and rebuilds the editor. Request 2 takes a bitmap
     * from the "data" extra; request 1 decodes the picture at the returned URI. Both end with
     * fitImageToView and setupImage, which clear the history.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == 2 && resultCode == RESULT_OK) {
                if (originalBitmap != null) {
                    originalBitmap.recycle();
                    originalBitmap = null;
                }
                originalBitmap = (Bitmap) intent.getExtras().get("data");
                imageChanged = false;
                fitImageToView();
                setupImage();

            } else if (requestCode == 1 && resultCode == RESULT_OK) {

                imageUri = intent.getData();

                getImagePathFromUri(EraserActivity.this, imageUri);
                try {
                    // The picture is read before the current bitmaps are recycled, so a pick that
                    // cannot be opened leaves the image being edited as it was.
                    InputStream pickedStream = getContentResolver().openInputStream(imageUri);
                    Bitmap pickedBitmap = BitmapFactory.decodeStream(pickedStream);
                    pickedStream.close();
                    if (pickedBitmap == null) throw new FileNotFoundException("not a picture: " + imageUri);
                    if (originalBitmap != null) {
                        originalBitmap.recycle();
                        originalBitmap = null;
                    }
                    if (fittedBitmap != null) {
                        fittedBitmap.recycle();
                        fittedBitmap = null;
                    }
                    if (workingBitmap != null) {
                        workingBitmap.recycle();
                        workingBitmap = null;
                    }
                    originalBitmap = pickedBitmap;
                    Matrix matrix = new Matrix();
                    System.out.println("dhaka before setBitMap");
                    // getImageOrientation returns 0 when the query has no row, so the picture is
                    // left unrotated.
                    matrix.postRotate(getImageOrientation(getBaseContext(), intent.getData()));
                    // A new bitmap is made with the rotation applied; for 90 or 270 degrees its
                    // width and height swap.
                    originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
                    imageChanged = false;
                    fitImageToView();
                    setupImage();
                } catch (IOException e) {
                    System.out.println("dhaka before FileNotFoundException");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the ORIENTATION column of the first row, which postRotate uses as degrees.
     */
    private static int getImageOrientation(Context context, Uri imageUri) {

        Cursor cursor = context.getContentResolver().query(imageUri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            } else {
                return 0;
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the first row's DATA column, or null when the column is absent or there are no rows.
     * The cursor is closed in finally.
     */
    private static String getImagePathFromUri(Context context, Uri imageUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(imageUri, proj, null, null, null);
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            return column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private boolean imageChanged;



    /**
     * When checked, each move shows the magnifier crop.
     */
    private CheckBox previewCheckBox;

    /**
     * Gives the selected colour to the icon and label at the matching index and the normal colour
     * to all others. A view not in the array leaves all five normal.
     */
    public final void highlightModeButton(ImageView currBtn) {
        for (int n = 0; n < toolIconControls.length; n++) {
            if (toolIconControls[n] == currBtn) {
                toolIconControls[n].setColorFilter(ContextCompat.getColor(this, R.color.label_selected));
                toolLabelControls[n].setTextColor(this.getResources().getColor(R.color.label_selected));
            } else {
                toolIconControls[n].setColorFilter(ContextCompat.getColor(this, R.color.label_normal));
                toolLabelControls[n].setTextColor(this.getResources().getColor(R.color.label_normal));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("dhaka:onStop");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        System.out.println("dhaka:onSaveInstanceState");
    }

    /**
     * Saves before releasing anything. The view is rebuilt without the restore tint, written as
     * PNG to the private file BITMAP_EDITED (MODE_PRIVATE replaces an existing file), and only
     * then are the ads destroyed and the bitmaps recycled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("dhaka:onDestroy");
        redrawAll(true);
        Bitmap bmpToStore = workingBitmap;
        System.out.println("dhaka saveBitmapToInternalStorage");
        FileOutputStream fos;
        try {
            fos = openFileOutput("BITMAP_EDITED", Context.MODE_PRIVATE);
            // Writing the bitmap to the output stream
            bmpToStore.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("dhaka FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("dhaka IOException");
        }
        if (bannerAd != null)
            bannerAd.destroy();
        if (interstitialAd != null)
            interstitialAd.destroy();
        if (backupBitmap != null) {
            backupBitmap.recycle();
            backupBitmap = null;
        }

        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }

        if (fittedBitmap != null) {
            fittedBitmap.recycle();
            fittedBitmap = null;
        }

        if (workingBitmap != null) {
            workingBitmap.recycle();
            workingBitmap = null;
        }

        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    /**
     * Result of prepareMask: the edited image, at full original size when the working image was
     * scaled.
     */
    public Bitmap maskBitmap;

    public void prepareMask() {
        // maskBitmap gets the edited image, at the original size when the image was scaled down
        if (imageFitted) {
            // b starts as a white rectangle at original size. DST_OUT with the stretched working
            // bitmap leaves it opaque only where the edit removed pixels.
            Bitmap b = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
            Canvas canvas = new Canvas(b);
            Paint paint = new Paint();
            paint.setColor(Color.argb(255, 255, 255, 255));
            Rect srcrect = new Rect(0, 0, workingBitmap.getWidth(), workingBitmap.getHeight());
            Rect destrectMask = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
            canvas.drawRect(destrectMask, paint);
            paint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
            canvas.drawBitmap(workingBitmap, srcrect, destrectMask, paint);
            maskBitmap = null;
            maskBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());

            Canvas newCan = new Canvas(maskBitmap);
            newCan.drawBitmap(originalBitmap, 0, 0, null);

            Paint erasePaint = new Paint();
            erasePaint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
            // Cutting b out of the original keeps each pixel in proportion to the edit's alpha.
            // Erased (alpha 0) becomes gone, untouched (255) is kept in full, and alpha 128 keeps
            // about half.
            newCan.drawBitmap(b, 0, 0, erasePaint);
        } else {
            maskBitmap = null;
            maskBitmap = workingBitmap.copy(workingBitmap.getConfig(), true);
        }
    }




    /**
     * touchLocked makes handleTouch pass every event to the image view without drawing; resetTools
     * clears it.
     */
    public boolean floodNeeded;
    public boolean touchLocked = false;
    public static void runResetFillUi(EraserActivity src)
    {
        src.resetFillUi();
    }
    /**
     * Hides the tool options, stops the window taking touches, disables the tolerance bar, and
     * posts EraserFloodRunnable to run 100 ms later on this thread's looper.
     */
    private void resetFillUi() {
       ll_toolOptions.setVisibility(View.GONE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        toleranceSeekBarCtrl.setEnabled(false);
        Handler handler = new Handler();
        handler.postDelayed(new EraserFloodRunnable(this), 100);
    }

    /**
     * Bitmap coordinates of the last tap that set up a magic fill or flood fill.
     */
    public int fillSeedX, fillSeedY;
    /**
     * Scanline flood fill that clears every pixel connected to pt whose colour matches
     * targetdefaultColor within tolerance. Each cleared pixel is added to src.currentPixels for
     * commitStroke. A transparent target does nothing except clear fillActive.
     */
    public static void floodFill(EraserActivity src,Bitmap bmp, Point pt, int targetdefaultColor, int EraserColor)
    {
        if (targetdefaultColor == Color.TRANSPARENT){
            src.fillActive = false;
        }
        else {
            Queue<Point> q = new LinkedList<>();
            q.add(pt);
            while (q.size() > 0) {
                Point n = q.poll();
                // A queued point may already be cleared, and cleared pixels never match, so
                // duplicates are skipped and the loop ends.
                if(src.colorsMatch(bmp.getPixel(n.x, n.y), targetdefaultColor)) {
                    // w is taken before n.x moves left, so the right-hand scan starts just right
                    // of the seed. Example: a run of matches at x 2..6 seeded at 4 clears 4, 3 and
                    // 2 going left and 5 and 6 going right.
                    Point w = new Point(n.x + 1, n.y);

                    // The scans run from column 0 to the last column, edges included.
                    while (n.x >= 0 && src.colorsMatch(bmp.getPixel(n.x, n.y), targetdefaultColor)) {
                        bmp.setPixel(n.x, n.y, Color.TRANSPARENT);
                        src.currentPixels.add((new Point(n.x,n.y)));
                        // Matching pixels above and below each cleared pixel are queued; each one
                        // later starts its own horizontal run.
                        if (n.y > 0 && src.colorsMatch(bmp.getPixel(n.x, n.y - 1), targetdefaultColor))
                            q.add(new Point(n.x, n.y - 1));
                        if (n.y < bmp.getHeight() - 1 && src.colorsMatch(bmp.getPixel(n.x, n.y + 1), targetdefaultColor))
                            q.add(new Point(n.x, n.y + 1));
                        n.x--;
                    }

                    while (w.x < bmp.getWidth() && src.colorsMatch(bmp.getPixel(w.x, w.y), targetdefaultColor)) {
                        bmp.setPixel(w.x, w.y, Color.TRANSPARENT);
                        src.currentPixels.add((new Point(w.x,w.y)));
                        if (w.y > 0 && src.colorsMatch(bmp.getPixel(w.x, w.y - 1), targetdefaultColor))
                            q.add(new Point(w.x, w.y - 1));
                        if (w.y < bmp.getHeight() - 1 && src.colorsMatch(bmp.getPixel(w.x, w.y + 1), targetdefaultColor))
                            q.add(new Point(w.x, w.y + 1));
                        w.x++;
                    }
                }
            }

        }

    }

    /**
     * Screen position of the latest move, used for the cursor and for the magnifier crop on the
     * next move.
     */
    private float lastX = 0;
    private float lastY = 0;
    public static void showInterstitialAd(EraserActivity src)
    {
        if (src.interstitialAd != null && src.interstitialAd.isAdLoaded()) {
            src.interstitialAd.show();
        }
    }

    /**
     * Set when mode 4 found a seed inside the image, or when mode 3 cleared at least one pixel.
     */
    public boolean fillActive;
    public boolean imageSaved;

    public static void runCommitStroke(EraserActivity src)
    {
        src.commitStroke(); 	}
    static {
        Executors.newSingleThreadScheduledExecutor();
    }






    /**
     * Handles every touch on the image view. A single finger draws the stroke for the current mode
     * in bitmap coordinates; extra fingers or a lock hand the gesture to the image view for pan
     * and zoom. On lift, the stroke or fill is committed to history.
     */
    public static void handleTouch(EraserActivity src,View v, MotionEvent event) {

        final int currentAction = event.getAction();

        // A lock, or a second finger before stepCounts moves, cancels the stroke in progress.
        // Erase and restore rebuild from history to remove the live pixels; lasso clears its
        // outline. State 5 then keeps later moves and lifts from drawing or committing.
        if (src.touchLocked || (event.getPointerCount() != 1 && src.pointerLimitReached == false)) {
            if (src.strokeStepCount > 0) {
                if (src.toolMode == 1 || src.toolMode == 2) {
                    src.redrawAll(false);
                    src.tempPath.reset();
                } else if (src.toolMode == 7) {
                    src.brushView.path.reset();
                    src.tempPath.reset();
                    src.brushView.invalidate();
                }
                src.strokeStepCount = 0;
            }
            src.imageView.onTouchEvent(event);
            src.touchState = 5;

        } else if (currentAction == MotionEvent.ACTION_DOWN) {
            src.strokeInsideImage = false;
            // The down event is also given to the image view, so it can follow a pan or zoom that
            // starts later.
            src.imageView.onTouchEvent(event);
            src.touchState = 1; // start stroke
            src.strokeStepCount = 0;
            src.pointerLimitReached = false;
            if (src.toolMode == 1 || src.toolMode == 2 || src.toolMode == 7) {
                float touchX = event.getX();
                float touchY = event.getY();
                float zoomScale = src.imageView.getCurrentZoom();
                // Example: touch (540, 900), intOffsetY 250, image offset (40, 100) and zoom 2
                // give bitmap point (250, 275); a 70 px brush becomes width 35.
                float offsetY = touchY - src.intOffsetY;
                // A new stroke starts new history, so the redo items are dropped.
                if (src.pathsRemoved.size() > 0) {
                    src.clearRedoStack();
                }
                //move path to point under finger
                PointF imgoffset = src.getImageOffset();
                // Adjust touch point for panning and zooming
                int curX = (int) ((touchX - imgoffset.x) / zoomScale);
                int curY = (int) ((offsetY - imgoffset.y) / zoomScale);
                src.tempPath.moveTo(curX, curY);
                src.scBrushSize = (int) (src.brushRadius / zoomScale);
            }
            if (src.toolMode == 7) {
                src.brushView.path.reset();
                // The lasso outline is kept in screen coordinates, raised by the brush view's
                // offset to match the cursor.
                src.brushView.path.moveTo(event.getX(), event.getY() - src.brushView.offsetY);
            }
            src.moveCursor(event.getX(), event.getY());

        } else if (currentAction == MotionEvent.ACTION_MOVE) {

            if (src.previewCheckBox.isChecked()) {
                try {
                    src.magnifierLayout.setVisibility(View.VISIBLE);
                    //Get bitmap from the image view
                    v.setDrawingCacheEnabled(true);
                    v.buildDrawingCache();
                    final Bitmap bit = v.getDrawingCache();

                    //Cut out a rectangle area based on the touch
                    float point1 = (float) (src.lastX -75);
                    // brushShape picks which vertical shift the crop uses, to match the cursor in
                    // use; other shapes crop from the top edge.
                    float point2;

                    if (src.brushShape == 1) {
                        point2 = (float) (src.lastY - 75 - src.brushView.offsetY);
                    } else if (src.brushShape == 2) {
                        point2 = (float) (src.lastY - 75 - src.toolbarOffset);
                    } else {
                        point2 = 0;
                    }
                    Matrix matrix = new Matrix();
                    matrix.postScale(1,1);
                    // Bitmap.createBitmap throws when the 150x150 square leaves the drawing cache,
                    // for example near the edges. The catch then only prints the error, and the
                    // magnifier keeps its last image.
                    final Bitmap upscaled = Bitmap.createBitmap(bit, Math.round(point1), Math.round(point2), 150, 150,  matrix, true);
                    //Put the rectangle bitmap into the circle image
                    src.magnifierImage.setImageBitmap(upscaled);
                    src.magnifierImage.invalidate();
                    v.destroyDrawingCache();
                    v.setDrawingCacheEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only a stroke begun by ACTION_DOWN is extended; state 5 skips this.
            if (src.touchState == 1) {
                // Get the current position of the touch/mouse
                src.lastX = event.getX();
                src.lastY = event.getY();
                if (src.toolMode == 7) {
                    src.brushView.path.lineTo(event.getX(), event.getY() - src.brushView.offsetY);
                }
                // Also move the position and size of the cursor
                src.moveCursor(src.lastX, src.lastY);
                // Draw it with necessary styles
                if (src.toolMode == 1 || src.toolMode == 2 || src.toolMode == 7) {
                    final Bitmap preBmp = src.workingBitmap;
                    float lx = src.lastX;
                    float ly = src.lastY;
                    // After stepCounts moves the stroke continues even if more fingers touch
                    if (src.strokeStepCount < src.stepCounts) {
                        // Counts up to stepCounts (20), then sets pointerLimitReached so that a
                        // second finger no longer cancels the stroke.
                        src.strokeStepCount++;
                        if (src.strokeStepCount == src.stepCounts) {
                            src.pointerLimitReached = true;
                        }
                    }
                    float zoomScale = src.imageView.getCurrentZoom();
                    float offY = ly - src.intOffsetY;
                    PointF imO = src.getImageOffset();
                    // Adjust touch point for panning and zooming

                    int curX = (int) ((lx - imO.x) / zoomScale);
                    int curY = (int) ((offY - imO.y) / zoomScale);
                    // The test is strictly greater than 0, so points in row or column 0 do not
                    // mark the stroke as inside.
                    if (!src.strokeInsideImage && curX > 0 && curX < preBmp.getWidth() && curY > 0 && curY < preBmp.getHeight()) {
                        src.strokeInsideImage = true;
                    }
                    // The path grows in all three modes; lasso changes no pixels until the finger
                    // lifts.
                    src.tempPath.lineTo(curX, curY);
                    if (src.toolMode == 1 || src.toolMode == 2) {
                        Paint paint = new Paint();
                        // blurRadius softens the edge of the stroke while it is being drawn;
                        // redrawAll and commitStroke draw without the blur.
                        paint.setMaskFilter(new BlurMaskFilter(src.blurRadius, Blur.NORMAL));
                        if (src.toolMode == 1) {
                            paint.setStrokeWidth(src.scBrushSize);
                            paint.setColor(Color.TRANSPARENT);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setAntiAlias(true);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            paint.setXfermode(new PorterDuffXfermode(Mode.SRC));
                        } else if (src.toolMode == 2) {
                            paint.setStrokeWidth(src.scBrushSize);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setAntiAlias(true);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            final BitmapShader shader = new BitmapShader(src.fittedBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            paint.setColor(Color.WHITE);
                            paint.setShader(shader);
                        }
                        // The whole path is drawn again on each move; over areas already drawn,
                        // erasing writes the same transparent value and restoring paints the same
                        // source pixels.
                        src.workingCanvas.drawPath(src.tempPath, paint);
                        src.imageView.invalidate();
                    }
                }
            }
        } else if (currentAction == MotionEvent.ACTION_UP || currentAction == MotionEvent.ACTION_POINTER_UP) {
            // When the screen touch is over
            if (src.touchState == 1) {// stroke in progress
                // Flood fill only records the seed here and hands over to resetFillUi. Y is
                // corrected by toolbarOffset, not intOffsetY.
                if (src.toolMode == 4) {
                    src.colorTolerance = 25;
                    src.toleranceSeekBarCtrl.setProgress(src.colorTolerance);
                    float touchX = event.getX();
                    float touchY = event.getY();
                    // Perform single click fill
                    Log.e("appply","flood fill");
                    src.fillActive = false;
                    float zoomScale = src.imageView.getCurrentZoom();
                    float offsetY = touchY - src.toolbarOffset;
                    // Get the current image offsets
                    PointF imgoffset = src.getImageOffset();
                    // Adjust touch point for panning and zooming
                    int curX = (int) ((touchX - imgoffset.x) / zoomScale);
                    int curY = (int) ((offsetY - imgoffset.y) / zoomScale);
                    // Strict upper bounds, as in the mode 3 check below: getPixel needs x < width
                    // and y < height.
                    if (curX >= 0 && curX < src.workingBitmap.getWidth() && curY >= 0 && curY < src.workingBitmap.getHeight()) {
                        // Seed must be inside the bitmap: 0 <= x < width and 0 <= y < height, as
                        // getPixel requires.
                        src.fillActive = true;
                        src.fillSeedX = curX;
                        src.fillSeedY = curY;
                        src.floodNeeded = false;
                        src.resetFillUi();
                    }
                }else if (src.toolMode == 3) {
                    // Magic fill clears every pixel in the image that matches the tapped colour. A
                    // transparent tap does nothing, and a stroke is committed only if some pixels
                    // were cleared.
                    float touchX = event.getX();
                    float touchY = event.getY();
                    // Perform single click fill
                    src.fillActive = false;
                    float zoomScale = src.imageView.getCurrentZoom();
                    float offsetY = touchY - src.toolbarOffset;
                    // Get the current image offsets
                    PointF imgoffset = src.getImageOffset();
                    // Adjust touch point for panning and zooming
                    int curX = (int) ((touchX - imgoffset.x) / zoomScale);
                    int curY = (int) ((offsetY - imgoffset.y) / zoomScale);
                    if (curX >= 0 && curX < src.workingBitmap.getWidth() && curY >= 0 && curY < src.workingBitmap.getHeight()) {
                        int repColor = src.workingBitmap.getPixel(curX, curY);
                        if (repColor != Color.TRANSPARENT) {
                            src.fillSeedX = curX;
                            src.fillSeedY = curY;
                            src.replaceColor(src.workingBitmap, src.workingBitmap.getPixel(curX, curY), Color.TRANSPARENT);
                            if (src.currentPixels.size() != 0) {
                                src.fillActive = true;
                                if (src.pathsRemoved.size() > 0) {
                                    src.clearRedoStack();
                                }
                                Log.e("come from","apply replace color");
                                src.commitStroke();
                            }
                        }
                    }
                } else if (src.toolMode == 1 || src.toolMode == 2 || src.toolMode == 7) {
                    // Nothing is committed unless the finger moved at least once.
                    if (src.strokeStepCount > 0) {
                        if (src.toolMode == 7) {
                            src.brushView.path.reset();
                            src.brushView.invalidate();
                            // The lasso keeps only what lies inside the traced path. It is applied
                            // to the view here, and commitStroke then records it as kind 7.
                            if (src.strokeInsideImage) {
                                final Bitmap tempBmp = src.workingBitmap.copy(src.workingBitmap.getConfig(), true);
                                new Canvas(tempBmp).drawBitmap(src.workingBitmap, 0, 0, null);
                                src.workingCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                Paint maskPaint = new Paint();
                                maskPaint.setAntiAlias(true);
                                src.workingCanvas.drawPath(src.tempPath, maskPaint);
                                maskPaint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
                                src.workingCanvas.drawBitmap(tempBmp, 0, 0, maskPaint);
                                src.imageView.invalidate();

                            }

                        }
                        // Strokes that never entered the image leave the history unchanged.
                        if (src.strokeInsideImage) {
                            src.commitStroke();
                        }
                    }
                }
            }
            // Reset after every lift, whatever branch ran, so the next touch starts clean.
            src.pointerLimitReached = false;
            src.strokeStepCount = 0;
            src.touchState = 0;
        }
        // Runs for every lift, including gestures handed to the image view, so the magnifier never
        // stays up.
        if(currentAction == MotionEvent.ACTION_UP || currentAction == MotionEvent.ACTION_POINTER_UP)
        {
            src.magnifierLayout.setVisibility(View.GONE);
            src.touchState = 0;
        }
    }




}
