package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

/**
 * Shares the previewed album image through the chooser.
 */
public final class AlbumShareClickListener implements View.OnClickListener {

    /**
     * Activity whose share handler receives every click; set once by the constructor.
     */
    private MyAlbumActivity activity;

    public AlbumShareClickListener(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity's static handler is called with the stored activity; the clicked view is
        // not passed on.
        MyAlbumActivity.shareWithChooser(this.activity);
    }
}
