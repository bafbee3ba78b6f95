/*
 * Runs one photo-editing screen. onCreate decodes the image file named by the launching intent's
 * data path and adds it to a LayerView as the first layer. It also connects every panel, list and
 * slider to listener objects that receive this activity. The GPU filter path and the saturation,
 * tint, contrast and brightness helpers all read workingBitmap, and a filter's output replaces
 * editedBitmap in drawView. Backgrounds, stickers, camera shots and crops go through child
 * activities keyed by request codes 1 to 6, and their results are read back from static ImageUtils
 * fields. Picking a stamp snapshots the effect layer, makes a fresh EffectOverlay and loads four
 * rotated icon bitmaps into static fields.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.lorrilio.software.photoeditor.firephotoeditor.sticker.StickerView;
import com.lorrilio.software.photoeditor.firephotoeditor.util.HorizontalListView;
import com.lorrilio.software.photoeditor.firephotoeditor.util.Vignette;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

import unnamed.BackgroundListener;
import unnamed.ScaleMode;
import unnamed.ImageFilterJob;
import unnamed.PixelBuffer;
import unnamed.DialogBuilder;
import unnamed.ActivityBinder;
import unnamed.TemperatureTabClickListener;
import unnamed.CloseAdjustPanelClickListener;
import unnamed.ToggleVignettePanelClickListener;
import unnamed.ToggleGlowPanelClickListener;
import unnamed.ToggleStampListClickListener;
import unnamed.ToggleFilterListClickListener;
import unnamed.ToggleBackgroundPanelClickListener;
import unnamed.BackPressClickListener;
import unnamed.OpenAdjustPanelClickListener;
import unnamed.MirrorClickListener;
import unnamed.StyleTabClickListener;
import unnamed.ToggleStickerListClickListener;
import unnamed.OpenTextActivityClickListener;
import unnamed.ExportImageClickListener;
import unnamed.ExportImageAltClickListener;
import unnamed.ResetBackgroundClickListener;
import unnamed.OpenColorPickerClickListener;
import unnamed.OpenGalleryClickListener;
import unnamed.OpenCameraClickListener;
import unnamed.BlurSeekListener;
import unnamed.VignetteStrengthListener;
import unnamed.ColorTabClickListener;
import unnamed.VignetteSizeListener;
import unnamed.BrightnessSeekListener;
import unnamed.ContrastSeekListener;
import unnamed.SaturationSeekListener;
import unnamed.TemperatureSeekListener;
import unnamed.BrushStyleItemClickListener;
import unnamed.BrushColorItemClickListener;
import unnamed.BrushSizeItemClickListener;
import unnamed.DrawSizeItemClickListener;
import unnamed.BannerAdListener;
import unnamed.ClearCanvasClickListener;
import unnamed.InterstitialAdHandler;
import unnamed.SizeTabClickListener;
import unnamed.DrawTabClickListener;
import unnamed.SaturationTabClickListener;
import unnamed.ContrastTabClickListener;
import unnamed.BrightnessTabClickListener;
import unnamed.ThumbInterstitialAdapter;
import unnamed.ThumbSelectListener;
import unnamed.ColorFilterAdapter;
import unnamed.BrushSizeGridAdapter;
import unnamed.IconGridAdapter;
import unnamed.DrawSizeGridAdapter;
import unnamed.AdAnimatedAdapter;
import unnamed.ItemSelectListener;
import unnamed.IconListAdapter;
import unnamed.IconSelectListener;
import unnamed.LabelListAdapter;
import unnamed.ItemListener;
import unnamed.BlurProcessor;
import unnamed.LabelItem;
import unnamed.ImageItem;
import unnamed.RgbColor;
import unnamed.DrawableLayer;
import unnamed.LayerView;
import unnamed.DrawableSticker;
import unnamed.ImageUtils;
import unnamed.ColorOverlayView;
import unnamed.EffectOverlay;

/**
 * Adapters and listeners call back into the five implemented interfaces with a position, a colour
 * or an item index. Each callback resolves that index against the DialogBuilder lists or a switch
 * before it acts.
 */
public class EditImageActivity extends AppCompatActivity implements BackgroundListener, ThumbSelectListener, ItemSelectListener, IconSelectListener, ItemListener {

    /**
     * Static, so it is shared by every instance. It is reset in onCreate and when the glow
     * panel closes.
     */
    public static Bitmap capturedBitmap;
    /**
     * Holds the same object as this, typed as Activity, and is passed to ImageFilterJob,
     * DialogBuilder.getFilterItems and the filter and stamp list layout managers.
     */
    private Activity activityRef = this;
    /**
     * Null while the background is a solid colour, as set by onColorSelected. Otherwise it is the
     * bitmap behind the canvas: first the seventh asset background loaded in onCreate, then any
     * pickedBitmap returned for request 1 or 4.
     */
    public Bitmap backgroundBitmap = null;
    /**
     * A 4x5 row-major colour matrix that starts as the identity. Entries 0, 6 and 12 scale red,
     * green and blue, and entries 4, 9 and 14 add offsets to them. applyColorTint and
     * applyContrast rewrite only the scales and applyBrightness only the offsets, so each call
     * also uses whatever the others left behind.
     */
    private float[] colorMatrix = {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0};
    /**
     * Receives the random seed each time onIconSelected switches to stamp 1, 2 or 4 to 8.
     */
    private ArrayList<Integer> undoStack = new ArrayList<>();
    public EffectOverlay effectOverlay;
    public FrameLayout canvasLayout;
    public ColorOverlayView overlayView;
    /**
     * Holds the current EffectOverlay. loadToolIcons adds the overlay here, and captureEffectLayer
     * flattens the whole layer into a bitmap before the overlay is swapped.
     */
    private FrameLayout effectLayer;
    /**
     * Shows the snapshot of effectLayer taken just before the old overlay is removed, so earlier
     * stamps stay visible after their overlay is gone. Stamp case 0 clears it.
     */
    private ImageView snapshotView;
    private Bitmap snapshot;
    /**
     * A non-negative random value drawn on every stamp pick. Stamp cases 1, 2 and 4 to 8 push it
     * onto undoStack.
     */
    private int randomSeed;
    /**
     * Only postRotate is ever applied and the matrix is not reset here, so rotations from every
     * stamp pick and every loadToolIcons call pile up across the session.
     */
    private Matrix rotationMatrix = new Matrix();
    /**
     * Set by loadToolIcons to an index from 0 to 12 into rotationAngles. The same integer is also
     * passed straight to postRotate as degrees, both in loadToolIcons and in onIconSelected.
     */
    private int rotationIndex = 0;
    /**
     * Rotation angles in degrees. loadToolIcons picks among indices 0 to 12 only, through
     * randomIndex.
     */
    private Integer[] rotationAngles = new Integer[]{ 0 , 30, 60, 90, 150, 180, 210, 240, 270, 300, 330, 360, 150, 180, 200};
    public RelativeLayout bottomPanel;
    private RelativeLayout canvasContainer;
    private TextView clearTab;
    public ImageView previewImage;
    /**
     * loadToolIcons overwrites the four static icon bitmaps on each stamp pick, scaling them to
     * 70, 45, 60 and 40 pixels square for iconLarge, iconSmall, iconMedium and iconTiny.
     */
    public static Bitmap iconLarge;
    public static Bitmap iconSmall;
    public static Bitmap iconMedium;
    public static Bitmap iconTiny;
    public TextView styleTab;
    public TextView colorTab;
    public TextView sizeTab;
    public TextView drawTab;
    public RecyclerView filterRecycler;
    public RecyclerView stampRecycler;
    public HorizontalListView brushStyleList;
    public HorizontalListView brushColorList;
    public HorizontalListView brushSizeList;
    public HorizontalListView drawSizeList;
    private SeekBar vignetteStrengthBar;
    private SeekBar vignetteSizeBar;
    /**
     * Drawable resource ids, one per list position, handed to the brush style, brush colour and
     * size adapters built in onCreate.
     */
    private ArrayList<Integer> brushStyleIds;
    private ArrayList<Integer> brushColorIds;
    private ArrayList<Integer> brushSizeIds;
    public IconGridAdapter brushStyleAdapter;
    public ColorFilterAdapter brushColorAdapter;
    public BrushSizeGridAdapter brushSizeAdapter;
    public DrawSizeGridAdapter drawSizeAdapter;
    public ImageView backgroundView;
    /**
     * The most recent filter result set into drawView. It starts as the same Bitmap object as
     * workingBitmap and capturedBitmap, and it becomes null if the GPU readback in onItemSelected
     * fails its thread check.
     */
    public Bitmap editedBitmap;
    /**
     * The unfiltered source for every filter and colour adjustment, so a second filter or slider
     * change starts again from this image instead of stacking on the last result. In this class it
     * is assigned only in onCreate.
     */
    public Bitmap workingBitmap;
    public TextView titleText;
    public LayerView drawView;
    public StickerView stickerView;
    private ThumbInterstitialAdapter categoryAdapter;
    private RecyclerView categoryRecycler;
    private LabelListAdapter stickerAdapter;
    public RecyclerView stickerRecycler;
    private AdAnimatedAdapter filterAdapter;
    private IconListAdapter stampAdapter;
    /**
     * The last stamp index from 1 to 8 whose icons were loaded. It stays 0 until a stamp is
     * chosen, which lets stamp case 0 skip loadToolIcons.
     */
    private int currentTool;
    /**
     * A shared scratch file. The camera writes into it, the gallery copy overwrites it, and
     * startCrop hands its path to the crop activity.
     */
    private File tempFile;
    public Vignette vignetteView;
    public SeekBar blurBar;
    public SeekBar brightnessBar;
    public LinearLayout toolBar;
    public LinearLayout colorPanel;
    public RelativeLayout panelScrim;
    public LinearLayout adjustPanel;
    public LinearLayout backgroundPanel;
    public LinearLayout glowPanel;
    public LinearLayout vignettePanel;
    public SeekBar contrastBar;
    public SeekBar saturationBar;
    public SeekBar temperatureBar;
    public ScrollView toolScroll;

    //ads refs
    private AdView bannerAd;
    /**
     * Loaded once in onCreate. showInterstitialAd shows it only after the ads SDK reports it
     * loaded.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires the window feature request below to come before setContentView, or the
        // window throws.
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(2131296283);

        // The banner placement id comes from a string resource. The banner is added to its
        // container before loading, so it can appear as soon as it fills.
        bannerAd = new AdView(getApplicationContext(), getResources().getString(2131558434), AdSize.BANNER_HEIGHT_50);
        LinearLayout adLayout = findViewById(2131165220);
       adLayout.addView(bannerAd);
       bannerAd.setAdListener(new BannerAdListener(this));
        bannerAd.loadAd();
        // Loading the interstitial now lets later stamp picks show it without waiting. Until it
        // finishes loading, showInterstitialAd does nothing.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(2131558464));
      interstitialAd.setAdListener(new InterstitialAdHandler(this));
        interstitialAd.loadAd();

        // Appends 37 RGB presets to the shared ImageUtils list in this order. applyColorTint uses
        // its colour index to pick one: index 0 is (161,183,255), index 18 is (255,255,255), which
        // leaves colours unchanged, and index 36 is (255,161,72).
        ImageUtils.colorPresets.add(new RgbColor(161, 183, 255));
        ImageUtils.colorPresets.add(new RgbColor(166, 187, 255));
        ImageUtils.colorPresets.add(new RgbColor(171, 191, 255));
        ImageUtils.colorPresets.add(new RgbColor(176, 195, 255));
        ImageUtils.colorPresets.add(new RgbColor(181, 199, 255));
        ImageUtils.colorPresets.add(new RgbColor(186, 203, 255));
        ImageUtils.colorPresets.add(new RgbColor(191, 207, 255));
        ImageUtils.colorPresets.add(new RgbColor(196, 210, 255));
        ImageUtils.colorPresets.add(new RgbColor(201, 214, 255));
        ImageUtils.colorPresets.add(new RgbColor(206, 217, 255));
        ImageUtils.colorPresets.add(new RgbColor(211, 221, 255));
        ImageUtils.colorPresets.add(new RgbColor(216, 224, 255));
        ImageUtils.colorPresets.add(new RgbColor(221, 228, 255));
        ImageUtils.colorPresets.add(new RgbColor(227, 232, 255));
        ImageUtils.colorPresets.add(new RgbColor(236, 238, 255));
        ImageUtils.colorPresets.add(new RgbColor(241, 241, 255));
        ImageUtils.colorPresets.add(new RgbColor(247, 245, 255));
        ImageUtils.colorPresets.add(new RgbColor(254, 250, 255));
        ImageUtils.colorPresets.add(new RgbColor(255, 255, 255));
        ImageUtils.colorPresets.add(new RgbColor(255, 248, 248));
        ImageUtils.colorPresets.add(new RgbColor(255, 244, 242));
        ImageUtils.colorPresets.add(new RgbColor(255, 243, 234));
        ImageUtils.colorPresets.add(new RgbColor(255, 240, 228));
        ImageUtils.colorPresets.add(new RgbColor(255, 235, 220));
        ImageUtils.colorPresets.add(new RgbColor(255, 232, 213));
        ImageUtils.colorPresets.add(new RgbColor(255, 231, 204));
        ImageUtils.colorPresets.add(new RgbColor(255, 223, 194));
        ImageUtils.colorPresets.add(new RgbColor(255, 219, 186));
        ImageUtils.colorPresets.add(new RgbColor(255, 215, 177));
        ImageUtils.colorPresets.add(new RgbColor(255, 209, 163));
        ImageUtils.colorPresets.add(new RgbColor(255, 204, 153));
        ImageUtils.colorPresets.add(new RgbColor(255, 199, 143));
        ImageUtils.colorPresets.add(new RgbColor(255, 193, 132));
        ImageUtils.colorPresets.add(new RgbColor(255, 187, 120));
        ImageUtils.colorPresets.add(new RgbColor(255, 177, 101));
        ImageUtils.colorPresets.add(new RgbColor(255, 169, 87));
        ImageUtils.colorPresets.add(new RgbColor(255, 161, 72));

        // Uses the external storage root when the media is mounted. Otherwise it falls back to the
        // app's internal files directory, so the camera and crop steps always have a file path.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File mediaStorageDir = Environment.getExternalStorageDirectory();
            tempFile = new File(mediaStorageDir, "temp_photo.jpg");
        } else
            tempFile = new File(getFilesDir(), "temp_photo.jpg");

        // The vignette view is set to scale only when the image is bigger than the view, and
        // starts at intensity 255.
        vignetteView = findViewById(2131165318);
        vignetteView.setDisplayMode(ScaleMode.FIT_IF_BIGGER);
        vignetteView.setIntensity(255.0F);
         vignetteStrengthBar =  findViewById(2131165429);
         vignetteSizeBar =  findViewById(2131165430);
       effectLayer =  findViewById(2131165290);
       previewImage =  findViewById(2131165229);
        snapshotView = findViewById(2131165364);

        toolScroll = findViewById(2131165324);

        titleText = findViewById(2131165466);
        toolBar = findViewById(2131165325);
        adjustPanel = findViewById(2131165326);
        colorPanel = findViewById(2131165335);
        backgroundPanel = findViewById(2131165341);
        glowPanel = findViewById(2131165332);
        vignettePanel = findViewById(2131165362);
        drawSizeList = findViewById(2131165359);
        brushStyleList = findViewById(2131165361);
        brushColorList = findViewById(2131165358);
        brushSizeList = findViewById(2131165360);
        panelScrim =  findViewById(2131165227);
        canvasContainer = findViewById(2131165407);
       bottomPanel = findViewById(2131165334);
        backgroundView = findViewById(2131165309);
        categoryRecycler = findViewById(2131165398);
       stickerRecycler = findViewById(2131165403);
        filterRecycler = findViewById(2131165400);
        stampRecycler = findViewById(2131165402);
        blurBar = findViewById(2131165431);
        canvasLayout = findViewById(2131165291);
        brightnessBar = findViewById(2131165432);
       contrastBar = findViewById(2131165433);
       saturationBar = findViewById(2131165434);
       temperatureBar = findViewById(2131165435);
        styleTab = findViewById(2131165489);
        colorTab = findViewById(2131165486);
       sizeTab = findViewById(2131165488);
        drawTab = findViewById(2131165487);
        clearTab = findViewById(2131165485);
    // Initial state: only the first list is shown, and styleTab carries the highlight colour.
    brushStyleList.setVisibility(View.VISIBLE);
   brushColorList.setVisibility(View.GONE);
        brushSizeList.setVisibility(View.GONE);
        drawSizeList.setVisibility(View.GONE);
       styleTab.setTextColor(getResources().getColor(2130968635));
       colorTab.setTextColor(Color.WHITE);
       sizeTab.setTextColor(Color.WHITE);
        drawTab.setTextColor(Color.WHITE);

        /**Brush Styles*/
       brushStyleIds = new ArrayList<>();
       brushStyleIds.add(2131099753);
       brushStyleIds.add(2131099754);
        brushStyleIds.add(2131099755);
       brushStyleIds.add(2131099756);
        brushStyleIds.add(2131099757);
        brushStyleIds.add(2131099758);
        brushStyleAdapter = new IconGridAdapter(this, brushStyleIds);
       brushStyleList.attachAdapter(brushStyleAdapter);
        brushStyleList.setOnItemClickListener(new BrushStyleItemClickListener(this));

        /**Brush Colors*/
         brushColorIds = new ArrayList<>();
         brushColorIds.add(2131099979);
        brushColorIds.add(2131099979);
         brushColorIds.add(2131099979);
        brushColorIds.add(2131099979);
         brushColorIds.add(2131099979);
         brushColorIds.add(2131099979);
        brushColorIds.add(2131099979);
         brushColorIds.add(2131099979);
         brushColorIds.add(2131099979);
        brushColorIds.add(2131099979);
         brushColorIds.add(2131099979);
         brushColorIds.add(2131099979);
        brushColorIds.add(2131099979);
         brushColorIds.add(2131099979);
         brushColorIds.add(2131099979);
        brushColorAdapter = new ColorFilterAdapter(this, brushColorIds);
        brushColorList.attachAdapter(brushColorAdapter);
        brushColorList.setOnItemClickListener(new BrushColorItemClickListener(this));

        /**Brush Sizes*/
         brushSizeIds = new ArrayList<>();
        brushSizeIds.add(2131099739);
         brushSizeIds.add(2131099738);
        brushSizeIds.add(2131099737);
         brushSizeIds.add(2131099736);
         brushSizeIds.add(2131099735);
        brushSizeIds.add(2131099734);
        brushSizeAdapter = new BrushSizeGridAdapter(this, brushSizeIds);
        brushSizeList.attachAdapter(brushSizeAdapter);
      brushSizeList.setOnItemClickListener(new BrushSizeItemClickListener(this));

        /**Draw Sizes*/
        brushSizeIds = new ArrayList<>();
        brushSizeIds.add(2131099739);
        brushSizeIds.add(2131099738);
        brushSizeIds.add(2131099737);
        brushSizeIds.add(2131099736);
        brushSizeIds.add(2131099735);
        brushSizeIds.add(2131099734);
        drawSizeAdapter = new DrawSizeGridAdapter(this, brushSizeIds);
       drawSizeList.attachAdapter(drawSizeAdapter);
    drawSizeList.setOnItemClickListener(new DrawSizeItemClickListener(this));

        // Built here but not added to any container in onCreate. Closing the glow panel in
        // onBackPressed removes it from canvasLayout.
        overlayView = new ColorOverlayView(this);

        // Takes the seventh bitmap from the "Background" asset set, so that set needs at least
        // seven entries or get(6) throws.
        backgroundBitmap = DialogBuilder.loadAssetBitmaps(this,"Background","bg").get(6);
        Drawable background = new BitmapDrawable(getResources(),backgroundBitmap);
        backgroundView.setBackground(background);

        // The path of the intent's data URI is decoded directly as a file path. It must name a
        // readable image file, because BitmapFactory.decodeFile returns null otherwise.
        Intent intent1 = getIntent();
        Uri uri = intent1.getData();
        String galleryPhotoPath = uri.getPath();
        // Any earlier canvas view is removed before the new LayerView is added, so only one
        // drawing view sits in the container.
        canvasContainer.removeAllViews();
        drawView = new LayerView(this, null);
        canvasContainer.addView(drawView);

        // All three fields start as the same Bitmap object. Later filters replace editedBitmap
        // only, and workingBitmap keeps the original.
        editedBitmap = BitmapFactory.decodeFile(galleryPhotoPath);
        capturedBitmap = editedBitmap;
        workingBitmap = editedBitmap;

        Drawable image = new BitmapDrawable(getResources(), editedBitmap);

        LayerView v = drawView;
        Context activity = EditImageActivity.this.getApplicationContext();

        // The photo becomes the LayerView's background drawable and also its first DrawableLayer,
        // built with the application's resources.
        v.backgroundDrawable = image;
        Resources res = activity.getResources();

        v.layers.add(new DrawableLayer(v.backgroundDrawable, res));

        // Places the new layer at a random point at least 100 px inside each edge. With viewWidth
        // 1080, rx falls between 100 and 980.
        float rx = (float) (Math.random() * (v.viewWidth - 200.0f)) + 100.0f;
        float ry = (float) (Math.random() * (v.viewHeight - 200.0f)) + 100.0f;
        v.layers.get(v.layers.size() - 1).placeAt(activity, rx, ry);

        // Requests a redraw so the newly added layer is painted.
        v.invalidate();

        titleText.setText("Saturation");

        // Background categories are listed vertically. Stickers, filters and stamps below use
        // horizontal lists.
        categoryRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        categoryAdapter = new ThumbInterstitialAdapter(EditImageActivity.this, DialogBuilder.getBackgroundItems());
        categoryRecycler.setAdapter(categoryAdapter);


        //set stickers
        stickerRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new LabelListAdapter(EditImageActivity.this, DialogBuilder.getStickerItems());
        stickerRecycler.setAdapter(stickerAdapter);


        //set filters
        filterRecycler.setLayoutManager(new LinearLayoutManager(activityRef, LinearLayoutManager.HORIZONTAL, false));
        // The filter list is built from DialogBuilder.getFilterItems, the same list onItemSelected
        // indexes to find the chosen effect.
        filterAdapter = new AdAnimatedAdapter(activityRef, DialogBuilder.getFilterItems(activityRef));
        filterRecycler.setAdapter(filterAdapter);


        //set stamps
        stampRecycler.setLayoutManager(new LinearLayoutManager(activityRef, LinearLayoutManager.HORIZONTAL, false));
        // Nine stamp icon ids in display order for the stamp list.
        ArrayList<Integer> iconIds = new ArrayList<>();
        iconIds.add(2131099926);
        iconIds.add(2131099904);
        iconIds.add(2131099906);
        iconIds.add(2131099907);
        iconIds.add(2131099908);
        iconIds.add(2131099903);
        iconIds.add(2131099905);
        iconIds.add(2131099901);
        iconIds.add(2131099902);
        stampAdapter = new IconListAdapter(this, iconIds);
        stampRecycler.setAdapter(stampAdapter);

        stickerView = findViewById(2131165459);

        // The sticker layer starts with a white background and unlocked, so stickers can be moved.
        // constrained is set before the listener is bound.
        stickerView.setBackgroundColor(Color.WHITE);
       stickerView.setLocked(false);
       stickerView.constrained = true;
        stickerView.postInvalidate();
       // Sticker events from the view go to ActivityBinder, which is given this activity.
       stickerView.stickerListener = new ActivityBinder(this);

        // Every listener below is built with this activity so it can reach the public views and
        // static helpers.
        styleTab.setOnClickListener(new StyleTabClickListener(this));
        colorTab.setOnClickListener(new ColorTabClickListener(this));
        clearTab.setOnClickListener(new ClearCanvasClickListener(this));
        sizeTab.setOnClickListener(new SizeTabClickListener(this));
        drawTab.setOnClickListener(new DrawTabClickListener(this));
        findViewById(2131165344).setOnClickListener(new SaturationTabClickListener(this));
        findViewById(2131165337).setOnClickListener(new ContrastTabClickListener(this));
        findViewById(2131165330).setOnClickListener(new BrightnessTabClickListener(this));
        findViewById(2131165349).setOnClickListener(new TemperatureTabClickListener(this));
        // This id is the same one bound to colorPanel in onCreate, so the close listener sits on
        // that panel itself.
        findViewById(2131165335).setOnClickListener(new CloseAdjustPanelClickListener(this));
        findViewById(2131165351).setOnClickListener(new ToggleVignettePanelClickListener(this));
        findViewById(2131165331).setOnClickListener(new ToggleGlowPanelClickListener(this));
        findViewById(2131165327).setOnClickListener(new ToggleStampListClickListener(this));
        findViewById(2131165338).setOnClickListener(new ToggleFilterListClickListener(this));
        findViewById(2131165342).setOnClickListener(new ToggleBackgroundPanelClickListener(this));
        findViewById(2131165328).setOnClickListener(new BackPressClickListener(this));
        findViewById(2131165329).setOnClickListener(new OpenAdjustPanelClickListener(this));
        findViewById(2131165339).setOnClickListener(new MirrorClickListener(this));
        findViewById(2131165348).setOnClickListener(new ToggleStickerListClickListener(this));
        findViewById(2131165350).setOnClickListener(new OpenTextActivityClickListener(this));
        findViewById(2131165345).setOnClickListener(new ExportImageClickListener(this));
        findViewById(2131165346).setOnClickListener(new ExportImageAltClickListener(this));
        findViewById(2131165343).setOnClickListener(new ResetBackgroundClickListener(this));
        findViewById(2131165336).setOnClickListener(new OpenColorPickerClickListener(this));
        findViewById(2131165340).setOnClickListener(new OpenGalleryClickListener(this));
        findViewById(2131165333).setOnClickListener(new OpenCameraClickListener(this));
        // Each slider listener is given this activity. The colour sliders lead to the static apply
        // helpers, which share colorMatrix.
        blurBar.setOnSeekBarChangeListener(new BlurSeekListener(this));
        vignetteStrengthBar.setOnSeekBarChangeListener(new VignetteStrengthListener(this));
        vignetteSizeBar.setOnSeekBarChangeListener(new VignetteSizeListener(this));
        brightnessBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        contrastBar.setOnSeekBarChangeListener(new ContrastSeekListener(this));
       saturationBar.setOnSeekBarChangeListener(new SaturationSeekListener(this));
        temperatureBar.setOnSeekBarChangeListener(new TemperatureSeekListener(this));
    }

    /**
     * Enables the view's drawing cache, builds a bitmap from it and disables the cache again. On
     * KitKat and later it also sets ARGB_8888 on the result. Both the glow panel close and
     * captureView use it.
     */
    private static Bitmap viewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }


    /**
     * The seek value is divided by 10 with integer division before blurring. For example, 55 blurs
     * at level 5, and any value below 10 gives level 0. The blurred bitmap replaces the input as
     * the return value.
     */
    public static Bitmap applyBlurEffect(Bitmap image, int radius) {
        BlurProcessor blurProcessor = new BlurProcessor(image);
        // the seek value is scaled down before blurring
        int level = radius / 10;
        blurProcessor.result = blurProcessor.engine.blur(blurProcessor.source, level);

        image = blurProcessor.result;
        return image;
    }

    /**
     * Starts the camera with request code 3. When no camera app exists, the
     * ActivityNotFoundException is caught and nothing happens.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The shot goes to tempFile, which onCreate placed by the storage state and the crop
            // reads. The authority must match the FileProvider declared for this package.
            // getUriForFile throws IllegalArgumentException when it does not.
            Uri pictureUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".my.package.name.provider", tempFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
            startActivityForResult(cameraIntent, 3);
        } catch (ActivityNotFoundException ignored) {
        }

    }

    /**
     * Opens an image picker with request code 2. onActivityResult copies the picked content into
     * tempFile before cropping.
     */
    private void openGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent, 2);
    }

    /**
     * The crop activity receives tempFile's path through the static ImageUtils.savedImagePath
     * field instead of an intent extra, and reports back under request code 4.
     */
    private void startCrop() {
        ImageUtils.savedImagePath = tempFile.getPath();
        Intent cropIntent = new Intent(getApplicationContext(), ImageCutActivity.class);
        startActivityForResult(cropIntent, 4);
    }

    /**
     * Routes child-activity results by request code: 3 is camera, 2 is gallery, 4 is crop, 1 is
     * background, 5 is sticker and 6 is text. Camera and gallery both end in startCrop, and every
     * case reads its payload from static ImageUtils fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The camera has already written to tempFile through EXTRA_OUTPUT, so the crop can
                // start at once.
                case 3:
                    startCrop();
                    break;
                case 4:
                    // A cropped bitmap becomes the new background, and the blur slider is reset to
                    // 0 and enabled because there is now a bitmap to blur.
                    if (ImageUtils.pickedBitmap != null) {
                        backgroundBitmap = ImageUtils.pickedBitmap;
                      Drawable image = new BitmapDrawable(getResources(), backgroundBitmap);
                        backgroundView.setBackground(image);
                        blurBar.setProgress(0);
                       blurBar.setEnabled(true);
                    }
                    break;
                case 2:
                    InputStream inputStream;
                    try {
                        // The picked content is copied into tempFile so the crop reads the same
                        // file as the camera path. On any failure no crop starts and a toast says so.
                        inputStream = getContentResolver().openInputStream(imageReturnedIntent.getData());
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        copyStream(inputStream, fileOutputStream);
                        fileOutputStream.close();
                        inputStream.close();
                        startCrop();
                    } catch (Exception e) {
                        Toast.makeText(this, "Could not open the picture", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // The background chosen in ImageBgActivity is handled the same way as a crop
                // result.
                case 1:
                    if (ImageUtils.pickedBitmap != null) {
                        backgroundBitmap = ImageUtils.pickedBitmap;
                        Drawable image = new BitmapDrawable(getResources(), backgroundBitmap);
                        backgroundView.setBackground(image);
                       blurBar.setProgress(0);
                        blurBar.setEnabled(true);
                    }
                    break;
                case 5:
                    // A picked sticker bitmap is wrapped in a DrawableSticker and added to the
                    // sticker layer. Nothing is added when the static field is null.
                    if(ImageUtils.selectedSticker != null){
                        Bitmap npb = ImageUtils.selectedSticker;

                        Drawable drawable = new BitmapDrawable(getResources(), npb);
                        stickerView.addSticker(new DrawableSticker(drawable));
                    }
                    break;

                case 6:
                    // The text sticker from the static field is added as it is, with no wrapping.
                    if(ImageUtils.textSticker!= null){
                        stickerView.addSticker(ImageUtils.textSticker);
                    }
                    break;
            }
        }
    }

    /**
     * Delegates to viewToBitmap for callers outside the class. The activity argument is not needed
     * for the capture.
     */
    public static Bitmap captureView(EditImageActivity activity, View view){
               return viewToBitmap(view);
    }

    /**
     * Static bridges that let listener classes reach the private interstitial, gallery and camera
     * methods.
     */
    public static void showAdFor(EditImageActivity activity) {
        activity.showInterstitialAd();
    }

    public static void launchGallery(EditImageActivity activity) {
        activity.openGallery();
    }

    public static void launchCamera(EditImageActivity activity) {
        activity.openCamera();
    }

    /**
     * preScale(-1, 1) mirrors across the vertical axis. The returned bitmap has the same size,
     * with filtering enabled.
     */
    public static Bitmap flipHorizontal(Bitmap in)
    {
        // Matrix object
        Matrix matrix = new Matrix();
        // Flip horizontal
        matrix.preScale(-1f, 1f);
        // Return transformed image
        return Bitmap.createBitmap(in, 0, 0, in.getWidth(), in.getHeight(), matrix, true); }

    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here, so the
     * caller must close both.
     */
    private static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * A solid colour clears backgroundBitmap, and the blur bar is reset to 0 and disabled
     * until request 1 or 4 sets a bitmap background.
     */
    @Override
    public final void onColorSelected(int clr) {
        // The background becomes a plain colour, so blurring is turned off.
        backgroundBitmap = null;
        backgroundView.setBackgroundColor(clr);
        blurBar.setProgress(0);
        blurBar.setEnabled(false);
    }

    /**
     * Looks up the background item at the given position, passes its asset path through the static
     * ImageUtils.selectedAssetPath field and opens ImageBgActivity. The result comes back as
     * request 1.
     */
    @Override
    public final void onBackgroundSelected(int res) {
        ArrayList<LabelItem> list = DialogBuilder.getBackgroundItems();
        String path = list.get(res).assetPath;
        ImageUtils.selectedAssetPath = path;
        Intent intent = new Intent(getApplicationContext(), ImageBgActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Same flow as backgrounds, but with the sticker list and StickerActivity. The picked bitmap
     * returns as request 5.
     */
    @Override
    public final void onStickerSelected(int pos) {
        ArrayList<LabelItem> list = DialogBuilder.getStickerItems();
        String path = list.get(pos).assetPath;
        ImageUtils.selectedAssetPath = path;
        Intent intent = new Intent(getApplicationContext(), StickerActivity.class);
        startActivityForResult(intent, 5);
    }

    /**
     * Renders the chosen filter off screen with GPUImage. Steps: bind workingBitmap and the effect
     * to the job's host, size a PixelBuffer to the image, set up the renderer on the thread that
     * owns the GL context, draw, read the pixels back, then tear down EGL. Because the source is
     * always workingBitmap, a new filter replaces the previous one.
     */
    @Override
    public final void onItemSelected(int pos) {
        ImageFilterJob job = new ImageFilterJob(activityRef);
        Bitmap source = job.sourceBitmap = workingBitmap;
        job.host.setImageBitmap(source, false);
        ArrayList<ImageItem> list = DialogBuilder.getFilterItems(activityRef);
        // The filter is chosen by indexing the same list the filter adapter displays, so pos must
        // be a valid position in it.
        job.effect = (list.get(pos)).effect;
        job.host.setFilter(job.effect);
        Bitmap image = job.sourceBitmap;
        GPUImageRenderer renderer = new GPUImageRenderer(job.effect);
        // The renderer copies the host's flip flags and scale type, so the off-screen result
        // matches the host's orientation and scaling.
        renderer.setRotation(Rotation.NORMAL, job.host.isFlippedHorizontally(), job.host.isFlippedVertically());
        renderer.setScaleType(job.scaleType);

        // render the filtered image into an off-screen buffer
        PixelBuffer buffer = new PixelBuffer(image.getWidth(), image.getHeight());
        // The buffer is sized to the source bitmap, and the pixel arrays below are allocated as
        // width times height ints.
        buffer.renderer = renderer;
        // Setup runs only when the current thread's name equals buffer.ownerThread. Otherwise it is skipped
        // and only an error is logged.
        if (!Thread.currentThread().getName().equals(buffer.ownerThread)) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        } else {
            buffer.renderer.onSurfaceCreated(buffer.gl, buffer.config);
            buffer.renderer.onSurfaceChanged(buffer.gl, buffer.width, buffer.height);
        }
        renderer.setImageBitmap(image, false);
        Bitmap result;
        // If the renderer is missing or the thread check fails, result is null. That null is then
        // stored in editedBitmap and passed to drawView.
        if (buffer.renderer == null) {
            Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
            result = null;
        } else if (!Thread.currentThread().getName().equals(buffer.ownerThread)) {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
            result = null;
        } else {
            buffer.renderer.onDrawFrame(buffer.gl);
            buffer.renderer.onDrawFrame(buffer.gl);
            // glReadPixels fills pixelData with RGBA bytes, one int per pixel, in GL's bottom-up
            // row order.
            int[] pixels = new int[buffer.width * buffer.height];
            IntBuffer pixelData = IntBuffer.allocate(buffer.width * buffer.height);
            buffer.gl.glReadPixels(0, 0, buffer.width, buffer.height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixelData);
            int[] raw = pixelData.array();
            // GL rows start at the bottom, so flip them vertically
            for (int row = 0; row < buffer.height; row++) {
                for (int col = 0; col < buffer.width; col++) {
                    // Row r of the GL data becomes row height-1-r of the bitmap. With width 4 and
                    // height 3, raw index 1, which is row 0 column 1, lands at pixels index 9,
                    // which is row 2 column 1.
                    pixels[(buffer.height - row - 1) * buffer.width + col] = raw[buffer.width * row + col];
                }
            }
            buffer.bitmap = Bitmap.createBitmap(buffer.width, buffer.height, Bitmap.Config.ARGB_8888);
            buffer.bitmap.copyPixelsFromBuffer(IntBuffer.wrap(pixels));
            result = buffer.bitmap;
        }
        // The effect and the image are released and the EGL surface, context and display are torn
        // down in that order. The host then gets the effect and source bitmap back.
        job.effect.destroy();
        renderer.deleteImage();
        buffer.renderer.onDrawFrame(buffer.gl);
        buffer.renderer.onDrawFrame(buffer.gl);
        buffer.egl.eglMakeCurrent(buffer.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        buffer.egl.eglDestroySurface(buffer.display, buffer.surface);
        buffer.egl.eglDestroyContext(buffer.display, buffer.context);
        buffer.egl.eglTerminate(buffer.display);
        job.host.setFilter(job.effect);
        if (job.sourceBitmap != null) {
            job.host.setImageBitmap(job.sourceBitmap, false);
        }
        // The filtered bitmap, or null after a failed readback, replaces editedBitmap and is shown
        // in drawView.
        editedBitmap = result;
        drawView.setBitmap(editedBitmap);
    }

    @Override
    public final void onIconSelected(int which) {
        // Each stamp pick draws a fresh seed. Negating a negative seed makes it positive, except
        // Integer.MIN_VALUE, whose negation overflows and stays negative.
        EffectOverlay.mode = 0;
        randomSeed = new Random().nextInt();
        if (randomSeed < 0) randomSeed = -1 * randomSeed;
        switch (which) {
            // Stamp 0 deactivates and removes the current overlay and clears the snapshot without
            // taking a new one. It then builds a new overlay, reloads the last tool's icons if one
            // was chosen, and may show the interstitial.
            case 0:
                if (effectOverlay != null)
                    effectOverlay.setActive("false");
                EffectOverlay.mode = 0;
                snapshotView.setImageBitmap(null);
                effectLayer.invalidate();
                effectLayer.removeView(effectOverlay);
                System.gc();
                // A new overlay must exist before loadToolIcons, which adds effectOverlay to
                // effectLayer; before any stamp is picked there is no tool to load.
                effectOverlay = new EffectOverlay(this);
                if (currentTool != 0) loadToolIcons(currentTool);
              showInterstitialAd();
                break;

            // Stamps 1 to 8 follow one pattern. Flatten effectLayer into snapshotView, remove the
            // old overlay, create a new one, then let loadToolIcons add it with freshly rotated
            // icons. currentTool is updated afterwards.
            case 1:
                EffectOverlay.mode = 0;
                undoStack.add(randomSeed);
                snapshot = captureEffectLayer();
                snapshotView.setImageBitmap(snapshot);
                effectLayer.invalidate();
                effectLayer.removeView(effectOverlay);
                // Applies the last rotationIndex, an integer from 0 to 12 used as degrees, to the
                // shared matrix before the icons are rebuilt.
                rotationMatrix.postRotate(rotationIndex);
                effectOverlay = new EffectOverlay(this);
                loadToolIcons(which);
             currentTool = which;

                break;

            case 2:
                EffectOverlay.mode = 0;
                undoStack.add(randomSeed);
                snapshot = captureEffectLayer();
                // set the undo image and remove not needed effectOverlay object
                snapshotView.setImageBitmap(snapshot);
                effectLayer.invalidate();
                effectLayer.removeView(effectOverlay);
                rotationMatrix.postRotate(rotationIndex);
                effectOverlay = new EffectOverlay(this);
                loadToolIcons(which);
                currentTool = which;
                break;

            // Stamp 3 takes the snapshot and swaps the overlay like the others. It pushes no seed
            // onto undoStack and applies no postRotate before loadToolIcons.
            case 3:
                EffectOverlay.mode = 0;
                snapshot = captureEffectLayer();
                // set the undo image and remove not needed effectOverlay object
                snapshotView.setImageBitmap(snapshot);
                effectLayer.invalidate();
                effectLayer.removeView(effectOverlay);
                effectOverlay = new EffectOverlay(this);
                loadToolIcons(which);
                currentTool = which;
                break;

            case 4:
                EffectOverlay.mode = 0;
                undoStack.add(randomSeed);
                snapshot = captureEffectLayer();
                // set the undo image and remove not needed effectOverlay object
                snapshotView.setImageBitmap(snapshot);
                effectLayer.invalidate();
                effectLayer.removeView(effectOverlay);

                rotationMatrix.postRotate(rotationIndex);
                effectOverlay = new EffectOverlay(this);
                loadToolIcons(which);
                currentTool = which;
                // Stamps 4 and 7, like stamp 0, also try to show the interstitial after switching.
                showInterstitialAd();
                break;

            case 5:
                EffectOverlay.mode = 0;
                undoStack.add(randomSeed);
                snapshot = captureEffectLayer();
                // set the undo image and remove not needed effectOverlay object
                snapshotView.setImageBitmap(snapshot);
                effectLayer.invalidate();
                effectLayer.removeView(effectOverlay);
                rotationMatrix.postRotate(rotationIndex);
                effectOverlay = new EffectOverlay(this);
                loadToolIcons(which);
                currentTool = which;
                break;

            case 6:
                EffectOverlay.mode = 0;
                undoStack.add(randomSeed);

                snapshot = captureEffectLayer();

                snapshotView.setImageBitmap(snapshot);
                effectLayer.invalidate();
                effectLayer.removeView(effectOverlay);
                rotationMatrix.postRotate(rotationIndex);
                effectOverlay = new EffectOverlay(this);
                loadToolIcons(which);
                currentTool = which;

                break;

            case 7:
                EffectOverlay.mode = 0;
                undoStack.add(randomSeed);
                snapshot = captureEffectLayer();
                // set the undo image and remove not needed effectOverlay object
                snapshotView.setImageBitmap(snapshot);
                effectLayer.invalidate();
                effectLayer.removeView(effectOverlay);
                rotationMatrix.postRotate(rotationIndex);
                effectOverlay = new EffectOverlay(this);
                loadToolIcons(which);
                currentTool = which;
                showInterstitialAd();
                break;

            case 8:
                EffectOverlay.mode = 0;
                undoStack.add(randomSeed);
                snapshot = captureEffectLayer();

                snapshotView.setImageBitmap(snapshot);
                effectLayer.invalidate();
                effectLayer.removeView(effectOverlay);
                rotationMatrix.postRotate(rotationIndex);
                effectOverlay = new EffectOverlay(this);
                loadToolIcons(which);
                currentTool = which;

                break;
        }
    }


    /**
     * Decodes four icon drawables for stamp 1 to 8 into the static fields, scales them, then
     * rotates them through the shared rotationMatrix. Finally it adds effectOverlay to
     * effectLayer, so the caller must create the new overlay first. Any other value leaves the
     * previous icons in place.
     */
    private void loadToolIcons(int which) {
        switch (which) {
            case 1:
                iconLarge = BitmapFactory.decodeResource(getResources(), 2131099866);
                iconSmall = BitmapFactory.decodeResource(getResources(), 2131099865);
                iconMedium = BitmapFactory.decodeResource(getResources(), 2131099867);
                iconTiny = BitmapFactory.decodeResource(getResources(), 2131099868);
                break;
            case 2:
                iconLarge = BitmapFactory.decodeResource(getResources(), 2131099741);
                iconSmall = BitmapFactory.decodeResource(getResources(), 2131099740);
                iconMedium = BitmapFactory.decodeResource(getResources(), 2131099742);
                iconTiny = BitmapFactory.decodeResource(getResources(), 2131099743);
                break;
            case 3:
                iconLarge = BitmapFactory.decodeResource(getResources(), 2131099965);
                iconSmall = BitmapFactory.decodeResource(getResources(), 2131099966);
                iconMedium = BitmapFactory.decodeResource(getResources(), 2131099967);
                iconTiny = BitmapFactory.decodeResource(getResources(), 2131099968);
                break;
            case 4:
                iconLarge = BitmapFactory.decodeResource(getResources(), 2131099959);
                iconSmall = BitmapFactory.decodeResource(getResources(), 2131099960);
                iconMedium = BitmapFactory.decodeResource(getResources(), 2131099961);
                iconTiny = BitmapFactory.decodeResource(getResources(), 2131099962);
                break;
            case 5:

                iconLarge = BitmapFactory.decodeResource(getResources(), 2131099810);
                iconSmall = BitmapFactory.decodeResource(getResources(), 2131099811);
                iconMedium = BitmapFactory.decodeResource(getResources(), 2131099812);
                iconTiny = BitmapFactory.decodeResource(getResources(), 2131099813);
                break;
            case 6:
                iconLarge = BitmapFactory.decodeResource(getResources(), 2131099897);
                iconSmall = BitmapFactory.decodeResource(getResources(), 2131099898);
                iconMedium = BitmapFactory.decodeResource(getResources(), 2131099899);
                iconTiny = BitmapFactory.decodeResource(getResources(), 2131099900);
                break;
            case 7:
                iconLarge = BitmapFactory.decodeResource(getResources(), 2131099764);
                iconSmall = BitmapFactory.decodeResource(getResources(), 2131099765);
                iconMedium = BitmapFactory.decodeResource(getResources(), 2131099766);
                iconTiny = BitmapFactory.decodeResource(getResources(), 2131099767);
                break;
            case 8:
                iconLarge = BitmapFactory.decodeResource(getResources(), 2131099768);
                iconSmall = BitmapFactory.decodeResource(getResources(), 2131099769);
                iconMedium = BitmapFactory.decodeResource(getResources(), 2131099770);
                iconTiny = BitmapFactory.decodeResource(getResources(), 2131099771);
                break;

        }
        // Fixed square sizes in pixels: large 70, small 45, medium 60, tiny 40.
        iconLarge = Bitmap.createScaledBitmap(iconLarge, 70, 70, true);
        iconSmall = Bitmap.createScaledBitmap(iconSmall, 45, 45, true);
        iconMedium = Bitmap.createScaledBitmap(iconMedium, 60, 60, true);
        iconTiny = Bitmap.createScaledBitmap(iconTiny, 40, 40, true);
        // iconLarge uses the matrix as it stands. The small, medium and tiny icons get further
        // rotations added first.
        iconLarge = Bitmap.createBitmap(iconLarge, 0, 0, iconLarge.getWidth(), iconLarge.getHeight(), rotationMatrix, true);
        // Example: if randomIndex gives 4, smallAngle is 150, and the matrix gains 180 then 150
        // degrees before the small and medium icons are drawn.
        rotationIndex = randomIndex(0, 12);
        int smallAngle = rotationAngles[rotationIndex];
        rotationMatrix.postRotate(180);
        rotationMatrix.postRotate(smallAngle);
        iconSmall = Bitmap.createBitmap(iconSmall, 0, 0, iconSmall.getWidth(), iconSmall.getHeight(), rotationMatrix, true);
        iconMedium = Bitmap.createBitmap(iconMedium, 0, 0, iconMedium.getWidth(), iconMedium.getHeight(), rotationMatrix, true);
        // A second random pick adds one more angle for iconTiny. Then rotationIndex itself is
        // added as degrees, which carries into the next stamp pick.
        int tinyAngle = rotationAngles[randomIndex(0, 12)];
        rotationMatrix.postRotate(tinyAngle);
        iconTiny = Bitmap.createBitmap(iconTiny, 0, 0, iconTiny.getWidth(), iconTiny.getHeight(), rotationMatrix, true);
        rotationMatrix.postRotate(rotationIndex);
        // The overlay goes into the layer only here, so every stamp path that reaches
        // loadToolIcons attaches exactly one new overlay.
        effectLayer.addView(effectOverlay);
    }

    /**
     * Returns a value from 0 to 12 inclusive through nextInt(13), drawn from a new Random on each
     * call.
     */
    private static int randomIndex(int min, int max) {
        Random rn = new Random();
        return rn.nextInt(13);
    }

    /**
     * Same capture as viewToBitmap, but fixed to effectLayer. The bitmap holds every stamp drawn
     * so far and becomes the backdrop in snapshotView.
     */
    private Bitmap captureEffectLayer() {
        effectLayer.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(effectLayer.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        effectLayer.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Closes only the first visible panel in this order: colour, sticker list, filter list,
     * background, stamp list, glow, vignette. The scrim is hidden with it. Only when none is
     * visible does back leave the screen.
     */
    @Override
    public void onBackPressed() {
        // Closing the colour panel also hides adjustPanel and toolBar and brings back the
        // scrolling tool strip.
        if(colorPanel.getVisibility() == View.VISIBLE) {
            panelScrim.setVisibility(View.GONE);
            adjustPanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.VISIBLE);
            toolBar.setVisibility(View.GONE);
        }
        else if(stickerRecycler.getVisibility() == View.VISIBLE) {
            panelScrim.setVisibility(View.GONE);
            stickerRecycler.setVisibility(View.GONE);
        } else if(filterRecycler.getVisibility() == View.VISIBLE) {
            panelScrim.setVisibility(View.GONE);
            filterRecycler.setVisibility(View.GONE);
        }  else if(backgroundPanel.getVisibility() == View.VISIBLE) {
            panelScrim.setVisibility(View.GONE);
            backgroundPanel.setVisibility(View.GONE);
        }  else if(stampRecycler.getVisibility() == View.VISIBLE) {
            panelScrim.setVisibility(View.GONE);
            stampRecycler.setVisibility(View.GONE);
            // Closing the stamp list deactivates the current overlay but leaves it in effectLayer.
            if (effectOverlay != null)
                effectOverlay.setActive("false");
        } else if(glowPanel.getVisibility() == View.VISIBLE) {
            panelScrim.setVisibility(View.GONE);
            glowPanel.setVisibility(View.GONE);
        // If canvasLayout is null the glow panel still closes, but nothing is captured.
        if (canvasLayout != null) {
            // The overlay container is flattened into the static capturedBitmap before overlayView
            // is removed. The colour overlay is kept in the preview after the panel closes.
            capturedBitmap = viewToBitmap(canvasLayout);
                previewImage.setImageBitmap(capturedBitmap);
                canvasLayout.removeView(overlayView);
            }
        }else if(vignettePanel.getVisibility() == View.VISIBLE) {
            panelScrim.setVisibility(View.GONE);
            vignettePanel.setVisibility(View.GONE);
            vignetteView.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }
    /**
     * Shows the interstitial only when it exists and has finished loading. Otherwise the call does
     * nothing.
     */
    private void showInterstitialAd() {
    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Both ads are destroyed before super.onDestroy. The null checks cover an onCreate that
        // stopped before creating them.
        if (bannerAd != null) {
       bannerAd.destroy();
        }
        if (interstitialAd != null) {
      interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Uses a fresh ColorMatrix, not the shared colorMatrix, so the result depends only on sat. 0
     * gives greyscale and 1 leaves colours unchanged. The output matches workingBitmap's size and
     * config.
     */
    public static Bitmap applySaturation(EditImageActivity act, float sat) {

        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(sat);

        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);

        Bitmap resultImage = Bitmap.createBitmap(act.workingBitmap.getWidth(), act.workingBitmap.getHeight(), act.workingBitmap.getConfig());

        Canvas c = new Canvas(resultImage);
        Paint p = new Paint();
        p.setColorFilter(f);

        c.drawBitmap(act.workingBitmap, 0, 0, p);
        return resultImage;
    }

    /**
     * Scales red, green and blue by the chosen preset divided by 255, with zero offsets. For index
     * 0, (161,183,255), the scales are about 0.631, 0.718 and 1.0. The same scales are also
     * written into the shared colorMatrix, so later brightness calls keep the tint.
     */
    public static Bitmap applyColorTint(EditImageActivity act, int color_n) {

        int R = ImageUtils.colorPresets.get(color_n).red;
        int G = ImageUtils.colorPresets.get(color_n).green;
        int B = ImageUtils.colorPresets.get(color_n).blue;

        ColorMatrix cm = new ColorMatrix();
        act.colorMatrix[0] = ((float) R) / 255f;
        act.colorMatrix[6] = ((float) G) / 255f;
        act.colorMatrix[12] = ((float) B) / 255f;
        // The matrix applied here is built fresh, so brightness offsets stored in colorMatrix do
        // not affect the tint result.
        cm.set(new float[]
                {
                        ((float) R) / 255f, 0, 0, 0, 0,
                        0, ((float) G) / 255f, 0, 0, 0,
                        0, 0, ((float) B) / 255f, 0, 0,
                        0, 0, 0, 1, 0
                });

        Bitmap resultImage = Bitmap.createBitmap(act.workingBitmap.getWidth(), act.workingBitmap.getHeight(), act.workingBitmap.getConfig());

        Canvas c = new Canvas(resultImage);
        Paint p = new Paint();
        p.setColorFilter(new ColorMatrixColorFilter(cm));

        c.drawBitmap(act.workingBitmap, 0, 0, p);

        return resultImage;
    }

    /**
     * Static access to the private interstitial for the ad listener and other helper classes.
     */
    public static InterstitialAd getInterstitialAd(EditImageActivity act) {
        return act.interstitialAd;
    }

    /**
     * Draws workingBitmap through the shared matrix after setting equal red, green and blue
     * scales. The returned bitmap is new, and workingBitmap is left unchanged.
     */
    public static Bitmap applyContrast(EditImageActivity act, int c_level) {
        // Sets the red, green and blue scales: c_level 255 gives 1.0, and 128 gives about 0.502.
        // The offsets keep what brightness last wrote, so the output depends on earlier calls.
        act.colorMatrix[0] = (float) c_level / (float) 255;
        act.colorMatrix[6] = act.colorMatrix[0];
        act.colorMatrix[12] = act.colorMatrix[0];
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(act.colorMatrix);
        Bitmap resultImage = Bitmap.createBitmap(act.workingBitmap.getWidth(), act.workingBitmap.getHeight(), act.workingBitmap.getConfig());

        Canvas c = new Canvas(resultImage);
        Paint p = new Paint();
        p.setColorFilter(filter);

        c.drawBitmap(act.workingBitmap, 0, 0, p);
        return resultImage;
    }

    /**
     * Adds brightness minus 255 to each colour channel, in 0 to 255 units. For example, 255 adds 0
     * and 200 subtracts 55 before clamping. The scales left by contrast or tint still apply.
     */
    public static Bitmap applyBrightness(EditImageActivity act, int brightness) {
        // only the RGB offsets change; the scale entries keep their current values
        float offset = brightness - 255;
        act.colorMatrix[4] = offset;
        act.colorMatrix[9] = offset;
        act.colorMatrix[14] = offset;

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(act.colorMatrix);

        Bitmap resultImage = Bitmap.createBitmap(act.workingBitmap.getWidth(), act.workingBitmap.getHeight(), act.workingBitmap.getConfig());

        Canvas c = new Canvas(resultImage);
        Paint p = new Paint();
        p.setColorFilter(filter);

        c.drawBitmap(act.workingBitmap, 0, 0, p);
        return resultImage;
    }

}
