/*
 * Acts as the album screen's back control. From the preview, it restores the grid and hides the
 * preview and its actions. From the grid, it closes the activity.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

/**
 * Represents a toggle click event listener
 */
public final class AlbumToggleClickListener implements View.OnClickListener {

    private MyAlbumActivity activity;

    public AlbumToggleClickListener(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only the grid's visibility decides which of the two states the screen is in.
        if (this.activity.albumLayout.getVisibility() == View.GONE) {
            this.activity.albumLayout.setVisibility(View.VISIBLE);
            this.activity.previewLayout.setVisibility(View.GONE);
            this.activity.previewActions.setVisibility(View.INVISIBLE);
        } else {
            this.activity.finish();
        }

    }
}
