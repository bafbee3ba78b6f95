package unnamed;

/**
 * Receives a tap on a font.
 */
public interface FontSelectListener {
    void onFontSelected(int position);
}
