/*
 * Receives the media scanner's result for a scanned file and stores the returned URI in the share
 * activity's imageUri field, replacing any earlier value.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.ShareActivity;

/**
 * Represents a scan completed event listener
 */
public final class ShareScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    private ShareActivity activity;

    public ShareScanCompletedListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.activity.imageUri = uri;
    }
}
