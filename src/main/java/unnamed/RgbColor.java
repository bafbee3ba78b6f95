package unnamed;

/**
 * One colour-temperature preset: the red, green and blue scales applyColorTint reads.
 */
public final class RgbColor {
    public int red;
    public int green;
    public int blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
