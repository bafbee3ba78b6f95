/*
 * Forwards a click to the static MyAlbumActivity.handleAlbumClick, passing the activity held since
 * construction.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

public final class MyAlbumClickListener implements View.OnClickListener {
    private MyAlbumActivity activity;

    public MyAlbumClickListener(MyAlbumActivity myAlbumActivity) {
        this.activity = myAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        MyAlbumActivity.handleAlbumClick(this.activity);
    }
}
