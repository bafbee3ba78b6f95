package unnamed;

/**
 * Listens to color click events in color picker
 */

public interface ColorSelectListener {

    /**
     * The value passed is a color int.
     */
    void onColorSelected(int color);

}
