package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One filter run of the editor: the picture, the filter and the renderer that holds them.
 */
public final class ImageFilterJob {
    public Bitmap sourceBitmap;
    public GPUImageFilter effect = new GPUImageFilter();
    public final GPUImageRenderer host = new GPUImageRenderer(effect);
    public GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_CROP;

    public ImageFilterJob(Context context) {
    }
}
