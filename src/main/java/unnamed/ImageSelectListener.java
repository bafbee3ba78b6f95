package unnamed;

/**
 * Receives a tap on a text background.
 */
public interface ImageSelectListener {
    void onBackgroundSelected(int position);
}
