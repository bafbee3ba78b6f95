/*
 * Runs when the user confirms a delete. It closes the dialog and returns the screen from the
 * preview to the album grid. It then deletes the file at the selected position if it exists,
 * removes that path from the activity's list and tells the adapter the data changed.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

import java.io.File;

/**
 * Represents the confirm dialog listener during delete in album
 */
final class DeleteConfirmListener implements ResultCallback {
    private AlbumDeleteClickListener owner;

    DeleteConfirmListener(AlbumDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Dialog dialog) {
        dialog.dismiss();
        this.owner.activity.previewLayout.setVisibility(View.GONE);
        this.owner.activity.albumLayout.setVisibility(View.VISIBLE);
        this.owner.activity.previewActions.setVisibility(View.GONE);

        File file = new File(MyAlbumActivity.getImagePaths(this.owner.activity).get(this.owner.activity.selectedPosition));
        if (file.exists()) {
            file.delete();
        }
        // The path is removed even when the file was already missing, which keeps the list and the
        // grid in step.
        MyAlbumActivity.getImagePaths(this.owner.activity).remove(this.owner.activity.selectedPosition);
        this.owner.activity.adapter.notifyDataSetChanged();
    }
}
