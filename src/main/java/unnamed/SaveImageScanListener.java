/*
 * Receives the media scanner's completion callback for a saved image and does nothing with it. The
 * SaveImageTask passed in is not kept.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class SaveImageScanListener implements
        MediaScannerConnection.OnScanCompletedListener {
    SaveImageScanListener(SaveImageTask saveImageTask) {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
