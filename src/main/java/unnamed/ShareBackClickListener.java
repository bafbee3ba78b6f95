package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.ShareActivity;

/**
 * Represents a click event listener
 */
public final class ShareBackClickListener implements View.OnClickListener {

    private ShareActivity activity;

    public ShareBackClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the activity's share item to the dialog builder's open helper.
     */
    @Override
    public final void onClick(View v) {
        DialogBuilder.open(this.activity.shareItem);
    }
}
