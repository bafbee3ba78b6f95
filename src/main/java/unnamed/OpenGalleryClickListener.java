package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Opens the gallery to pick a background and then requests an ad.
 */
public final class OpenGalleryClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public OpenGalleryClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The picker is started before the ad request.
        EditImageActivity.launchGallery(this.activity);
        EditImageActivity.showAdFor(this.activity);
    }
}
