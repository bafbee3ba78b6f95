package unnamed;

/**
 * What StickerView.stickerListener holds; ActivityBinder implements it.
 */
public interface ActivityCallback {
}
