package unnamed;

/**
 * Listens to click events for images in the icon recycler view
 */

public interface IconSelectListener {

    /**
     * The position is the adapter index of the tapped icon.
     */
    void onIconSelected(int position);
}
