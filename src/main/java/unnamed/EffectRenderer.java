package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

/**
 * Renders a picture through a GPU filter: GPUImage's renderer under the editor's names.
 */
public final class EffectRenderer extends GPUImageRenderer {
    public GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_CROP;
    public boolean flipHorizontal;
    public boolean flipVertical;

    public EffectRenderer(GPUImageFilter filter) {
        super(filter);
    }

    public void setRotation(Scaling scaling, boolean flipHorizontal, boolean flipVertical) {
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        setRotation(Rotation.NORMAL, flipHorizontal, flipVertical);
    }

    public void setImage(Bitmap bitmap, boolean recycle) {
        setScaleType(scaleType);
        setImageBitmap(bitmap, recycle);
    }

    public void setEffect(GPUImageFilter filter) {
        setFilter(filter);
    }

    public void clearImage() {
        deleteImage();
    }
}
