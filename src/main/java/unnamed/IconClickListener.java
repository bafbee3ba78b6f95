package unnamed;

import android.view.View;

/**
 * Listens to click events for images in the icon recycler view
 */

final class IconClickListener implements View.OnClickListener {
    private IconListAdapter adapter;
    private int position;

    IconClickListener(IconListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reports the adapter position of the tapped item; no ad is involved here.
        adapter.itemListener.onIconSelected(position);
    }
}
