package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Applies the first operation and then requests an ad.
 */
public final class ApplyFirstOperationClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ApplyFirstOperationClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The operation runs before the ad request.
        EditImageActivity.launchGallery(this.activity);
        EditImageActivity.showAdFor(this.activity);
    }
}
