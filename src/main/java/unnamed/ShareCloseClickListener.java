/*
 * Closes the share screen when its close control is tapped, by finishing the activity passed to
 * the constructor.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.ShareActivity;

/**
 * Represents a close click event listener
 */
public final class ShareCloseClickListener implements View.OnClickListener {

    private ShareActivity activity;

    public ShareCloseClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
