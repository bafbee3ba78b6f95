package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Applies the second operation and then requests an ad.
 */
public final class ApplySecondOperationClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ApplySecondOperationClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The operation runs before the ad request.
        EditImageActivity.launchCamera(this.activity);
        EditImageActivity.showAdFor(this.activity);
    }
}
