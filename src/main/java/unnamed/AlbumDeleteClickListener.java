/*
 * Opens a confirmation dialog when the delete control is tapped, passing the confirm and cancel
 * actions to DeleteConfirmListener and DeleteCancelListener.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

/**
 * Represents a delete click event listener
 */
public final class AlbumDeleteClickListener implements View.OnClickListener {
    /**
     * DeleteConfirmListener reads this field through its owner to reach the album's views, paths
     * and adapter.
     */
    final MyAlbumActivity activity;

    public AlbumDeleteClickListener(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        new DialogBuilder(this.activity)
                .title(2131558472)
                .content(2131558432)
                .positiveText(2131558466)
                .onPositive(new DeleteConfirmListener(this))
                .onNegative(new DeleteCancelListener(this))
                .show();

        // Requested right after the dialog is shown, not from either dialog callback.
        MyAlbumActivity.showInterstitial(this.activity);
    }
}
