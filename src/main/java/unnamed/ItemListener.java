package unnamed;

/**
 * Receives a tap on a sticker category.
 */
public interface ItemListener {
    void onStickerSelected(int position);
}
