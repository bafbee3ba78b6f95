package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

/**
 * Shares the previewed album image to Instagram.
 */
public final class AlbumInstagramClickListener implements View.OnClickListener {

    /**
     * Activity whose Instagram share handler receives every click; set once by the constructor.
     */
    private MyAlbumActivity activity;

    public AlbumInstagramClickListener(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity's static handler is called with the stored activity; the clicked view is
        // not passed on.
        MyAlbumActivity.shareToInstagram(this.activity);
    }
}
