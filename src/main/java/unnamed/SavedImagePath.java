package unnamed;

/**
 * The path of the image SaveImageTask saved last; ShareActivity opens it.
 */
public final class SavedImagePath {
    public static String imagePath;
}
