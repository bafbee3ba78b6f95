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
     * Goes back from the share screen to the screen that opened it.
     */
    @Override
    public final void onClick(View v) {
        DialogBuilder.open(this.activity);
    }
}
