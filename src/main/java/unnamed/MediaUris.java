package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Content Uris of the media store.
 */
public final class MediaUris {
    public static final Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
}
