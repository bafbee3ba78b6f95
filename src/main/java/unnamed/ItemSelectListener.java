package unnamed;

/**
 * Listens to item click events, implemented by the hosting activity
 */

public interface ItemSelectListener {

    /**
     * The position is the adapter index of the clicked image.
     */
    void onItemSelected(int position);

}
