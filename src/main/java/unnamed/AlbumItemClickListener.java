/*
 * Handles a tap on an album row. It records the row as selected, swaps the album grid for the
 * preview, decodes the image into the preview and stores the file URI on the activity. It then
 * starts a media scan, and AlbumScanCompletedListener writes the scan's result back to the
 * activity.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

import java.io.File;

/**
 * Represents an item click listener
 */
final class AlbumItemClickListener implements View.OnClickListener {

    private AlbumImageAdapter adapter;
    private AlbumImageViewHolder holder;

    AlbumItemClickListener(AlbumImageAdapter adapter, AlbumImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Reads the holder's current adapter position rather than an index captured at bind time,
        // so the tap maps to the right path after rows are removed.
        int position = this.holder.getAdapterPosition();
        // A row tapped while the list is changing has no position yet.
        if (position == RecyclerView.NO_POSITION) return;
        this.adapter.activity.selectedPosition = position;
        this.adapter.activity.previewActions.setVisibility(View.VISIBLE);
        this.adapter.activity.previewLayout.setVisibility(View.VISIBLE);
        this.adapter.activity.albumLayout.setVisibility(View.GONE);

        Bitmap bitmap = BitmapFactory.decodeFile(this.adapter.paths.get(position));
        this.adapter.activity.previewImage.setImageBitmap(bitmap);

        File file = new File(this.adapter.paths.get(position));
        // The URI is stored on the activity and then read back. A null result closes the screen
        // instead of starting a scan.
        MyAlbumActivity.setImageUri(this.adapter.activity, Uri.fromFile(file));

        if (MyAlbumActivity.getImageUri(this.adapter.activity) == null) {
            Log.e("wrong Uri:", "Please send the image uri.");
            this.adapter.activity.finish();
        } else {
            MyAlbumActivity albumActivity = this.adapter.activity;
            if (albumActivity.imageUri != null) {
                Uri uri = albumActivity.imageUri;
                // Resolves the URI to a file path from the DATA column. If the query returns no
                // cursor, the URI's own path is used instead.
                Cursor cursor = albumActivity.getContentResolver().query(uri, null, null, null, null);
                String path;
                if (cursor == null) {
                    path = uri.getPath();
                } else {
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cursor.getString(idx);
                    cursor.close();
                }
                MediaScannerConnection.scanFile(albumActivity, new String[]{new File(path).toString()}, null, new
                        AlbumScanCompletedListener(albumActivity));
            }
        }

        //display interstitial ad every 3 image click
        if (position % 3 == 0) {
            // Example: taps on positions 0, 3 and 6 request an interstitial; taps on 1, 2, 4 and 5
            // do not.
            MyAlbumActivity.showInterstitial(this.adapter.activity);
        }
    }
}
