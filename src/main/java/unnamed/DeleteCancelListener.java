package unnamed;

import android.support.annotation.NonNull;

/**
 * Represents the cancel dialog listener during delete in album
 */
final class DeleteCancelListener implements ResultCallback {

    /**
     * The owning listener is accepted for symmetry with the confirm callback but never kept.
     */
    DeleteCancelListener(AlbumDeleteClickListener ignored) {
        //unused
    }

    @Override
    public final void onResult(@NonNull Dialog dialog) {
        // Cancelling only closes the dialog, so the file and the list stay unchanged.
        dialog.dismiss();
    }
}
