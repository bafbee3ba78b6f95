package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Opens the camera to shoot a background and then requests an ad.
 */
public final class OpenCameraClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public OpenCameraClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The picker is started before the ad request.
        EditImageActivity.launchCamera(this.activity);
        EditImageActivity.showAdFor(this.activity);
    }
}
