package unnamed;

/**
 * Receives a tap on a background category.
 */
public interface ThumbSelectListener {
    void onBackgroundSelected(int position);
}
