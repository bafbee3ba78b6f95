package unnamed;

/**
 * A background or sticker category: its thumbnail, its title and the asset folder of its images.
 */
public final class LabelItem {
    public String label;
    public int imageRes;
    public String assetPath;

    public LabelItem(String label, int imageRes, String assetPath) {
        this.label = label;
        this.imageRes = imageRes;
        this.assetPath = assetPath;
    }
}
