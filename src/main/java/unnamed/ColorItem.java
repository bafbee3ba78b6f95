package unnamed;

/**
 * A text colour of the palette.
 */
public final class ColorItem {
    public int value;

    public ColorItem(int value) {
        this.value = value;
    }
}
