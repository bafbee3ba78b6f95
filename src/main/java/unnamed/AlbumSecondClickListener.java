package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

/**
 * Represents a second click event listener
 */
public final class AlbumSecondClickListener implements View.OnClickListener {

    /**
     * Activity whose second-button handler receives every click; set once by the constructor.
     */
    private MyAlbumActivity activity;

    public AlbumSecondClickListener(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity's static handler is called with the stored activity; the clicked view is
        // not passed on.
        MyAlbumActivity.onSecondButtonClicked(this.activity);
    }
}
