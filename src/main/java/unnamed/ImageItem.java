package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A preset filter: its thumbnail and the GPU filter it applies.
 */
public final class ImageItem {
    public int imageRes;
    public GPUImageFilter effect;

    public ImageItem(int imageRes, GPUImageFilter effect) {
        this.imageRes = imageRes;
        this.effect = effect;
    }
}
