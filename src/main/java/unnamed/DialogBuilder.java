/*
 * Holds two separate parts. The first is a fluent builder whose setters store resource ids and
 * callbacks and return the builder; show() then builds, shows and wraps a platform AlertDialog.
 * The second is a set of static helpers that each return a fresh list of choices for the editor
 * (backgrounds, stickers, filters, fonts, text backgrounds) or decode matching asset images. The
 * helpers keep no state, so each call builds new objects.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorrilio.software.photoeditor.firephotoeditor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

/**
 * The app's lists (background and sticker categories, filters, fonts, text backgrounds, asset
 * images) and a confirmation dialog built on the platform's AlertDialog.
 */
public final class DialogBuilder {
    private final Context context;
    /**
     * Title, content and positiveText are string resource ids, passed to the int overloads of
     * AlertDialog.Builder, so each must name a real string resource before show().
     */
    private int title;
    private int content;
    private int positiveText;
    /**
     * Both callbacks receive the Dialog wrapper and are called without a null check, so each must
     * be set before show() if its button can be pressed.
     */
    private ResultCallback onPositive;
    private ResultCallback onNegative;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder title(int title) {
        this.title = title;
        return this;
    }

    public DialogBuilder content(int content) {
        this.content = content;
        return this;
    }

    public DialogBuilder positiveText(int positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public DialogBuilder onPositive(ResultCallback onPositive) {
        this.onPositive = onPositive;
        return this;
    }

    public DialogBuilder onNegative(ResultCallback onNegative) {
        this.onNegative = onNegative;
        return this;
    }

    public Dialog show() {
        // The wrapper is created first so the button lambdas can capture it; its alertDialog field
        // is assigned once show() returns, before any click can run.
        final Dialog dialog = new Dialog();
        dialog.alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positiveText, (d, which) -> onPositive.onResult(dialog))
                .setNegativeButton(android.R.string.cancel, (d, which) -> onNegative.onResult(dialog))
                .show();
        return dialog;
    }

    /**
     * Goes back from the given screen.
     */
    public static void open(Activity activity) {
        // Only forwards to the activity's back handling; no dialog is involved.
        activity.onBackPressed();
    }

    /**
     * Decodes the assets in the folder whose names start with the prefix, in name order.
     */
    public static ArrayList<Bitmap> loadAssetBitmaps(Context context, String folder, String prefix) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        try {
            // Arrays.sort orders names lexicographically, so "b10" comes before "b2"; the returned
            // list follows that order, not numeric order.
            String[] names = context.getAssets().list(folder);
            Arrays.sort(names);
            for (String name : names) {
                if (name.startsWith(prefix)) {
                    // Try-with-resources closes each stream. BitmapFactory.decodeStream returns
                    // null for a file it cannot decode, and that null is still added to the list.
                    try (InputStream in = context.getAssets().open(folder + "/" + name)) {
                        bitmaps.add(BitmapFactory.decodeStream(in));
                    }
                }
            }
        } catch (IOException e) {
            // An IOException stops the scan; the bitmaps decoded up to that point are still
            // returned.
            e.printStackTrace();
        }
        return bitmaps;
    }

    public static ArrayList<LabelItem> getBackgroundItems() {
        // A new list on each call, so callers may change it without affecting later calls.
        ArrayList<LabelItem> items = new ArrayList<>();
        items.add(new LabelItem("Colours", R.drawable.thumb_bg_colours, "Backgrounds/Colours"));
        items.add(new LabelItem("Shapes", R.drawable.thumb_bg_shapes, "Backgrounds/Shapes"));
        return items;
    }

    public static ArrayList<LabelItem> getStickerItems() {
        ArrayList<LabelItem> items = new ArrayList<>();
        items.add(new LabelItem("Dots", R.drawable.thumb_sticker_dots, "Stickers/Dots"));
        items.add(new LabelItem("Squares", R.drawable.thumb_sticker_squares, "Stickers/Squares"));
        return items;
    }

    public static ArrayList<ImageItem> getFilterItems(Context context) {
        ArrayList<ImageItem> items = new ArrayList<>();
        // A plain GPUImageFilter passes the image through unchanged, so position 0 acts as the
        // unfiltered choice.
        items.add(new ImageItem(R.drawable.thumb_filter_original, new GPUImageFilter()));
        items.add(new ImageItem(R.drawable.thumb_filter_grayscale, new GPUImageGrayscaleFilter()));
        items.add(new ImageItem(R.drawable.thumb_filter_sepia, new GPUImageSepiaToneFilter()));
        items.add(new ImageItem(R.drawable.thumb_filter_invert, new GPUImageColorInvertFilter()));
        items.add(new ImageItem(R.drawable.thumb_filter_sketch, new GPUImageSketchFilter()));
        return items;
    }

    public static ArrayList<FontItem> getFonts() {
        ArrayList<FontItem> items = new ArrayList<>();
        items.add(new FontItem("DejaVuSans.ttf"));
        items.add(new FontItem("DejaVuSerif.ttf"));
        items.add(new FontItem("DejaVuSansMono.ttf"));
        return items;
    }

    /**
     * Entry 0 stands for "none chosen"; TextActivity draws bg_text_background in its place.
     */
    public static ArrayList<Integer> getTextBackgrounds() {
        // List order is the order the choices appear in, so entry 0 must stay first.
        ArrayList<Integer> items = new ArrayList<>();
        items.add(R.drawable.bg_text_background);
        items.add(R.drawable.text_bg_yellow);
        items.add(R.drawable.text_bg_blue);
        items.add(R.drawable.text_bg_pink);
        return items;
    }
}
