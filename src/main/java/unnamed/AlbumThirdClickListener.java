package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

/**
 * Represents a third click event listener
 */
public final class AlbumThirdClickListener implements View.OnClickListener {

    /**
     * Activity whose third-button handler receives every click; set once by the constructor.
     */
    private MyAlbumActivity activity;

    public AlbumThirdClickListener(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity's static handler is called with the stored activity; the clicked view is
        // not passed on.
        MyAlbumActivity.onThirdButtonClicked(this.activity);
    }
}
