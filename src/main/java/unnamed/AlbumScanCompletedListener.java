package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

/**
 * This class is responsible to detect the end of scanning the selected image.
 */
public final class AlbumScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    private MyAlbumActivity activity;

    AlbumScanCompletedListener(MyAlbumActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the content Uri that the media scanner assigned to the scanned file on the activity.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Overwrites any earlier value, so only the most recent completed scan is kept.
        this.activity.scannedUri = uri;
    }
}
