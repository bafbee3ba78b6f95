package unnamed;

/**
 * A font of the text screen: its file under the assets folder font/.
 */
public final class FontItem {
    public String fileName;

    public FontItem(String fileName) {
        this.fileName = fileName;
    }
}
