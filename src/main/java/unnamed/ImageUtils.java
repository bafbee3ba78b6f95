package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Data the editor's screens hand to each other, and the colour-temperature presets.
 */
public final class ImageUtils {
    public static ArrayList<RgbColor> colorPresets = new ArrayList<>();
    /** The file ImageCutActivity crops. */
    public static String savedImagePath;
    /** A background picked in ImageBgActivity or cropped in ImageCutActivity (requests 1 and 4). */
    public static Bitmap pickedBitmap;
    /** A sticker picked in StickerActivity (request 5). */
    public static Bitmap selectedSticker;
    /** A text sticker made in TextActivity (request 6). */
    public static TextSticker textSticker;
    /** The asset folder of the chosen background or sticker category. */
    public static String selectedAssetPath;

    /**
     * Shows a thumbnail whole, centred in its view.
     */
    public static void prepareImageView(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
    }
}
