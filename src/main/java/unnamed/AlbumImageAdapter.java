/*
 * Feeds a RecyclerView with album thumbnails from a list of file paths. onCreateViewHolder
 * inflates a row and attaches an AlbumItemClickListener, and onBindViewHolder decodes the file at
 * the bound position into that row's thumbnail. The click listener reads the activity and path
 * list directly from this adapter, so both are state shared between the adapter and its rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.MyAlbumActivity;

import java.util.List;

/**
 * Represents a class that binds hold image
 */
public final class AlbumImageAdapter extends RecyclerView.Adapter {

    final MyAlbumActivity activity;
    List<String> paths;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumImageViewHolder bindHolder = (AlbumImageViewHolder) holder;
        Bitmap bitmap = BitmapFactory.decodeFile(this.paths.get(position));
        bindHolder.thumbnail.setImageBitmap(bitmap);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(2131296345, parent, false);
        AlbumImageViewHolder holder = new AlbumImageViewHolder(activity, itemView);
        holder.itemView.setOnClickListener(new AlbumItemClickListener(this, holder));
        return holder;
    }

    public AlbumImageAdapter(MyAlbumActivity activity, Context ignored, List list) {
        this.activity = activity;
        // The list reference is stored as given, so later changes to that same list object show
        // here once the adapter is notified.
        this.paths = list;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the grid shows no rows.
        return this.paths != null ? this.paths.size() : 0;
    }
}
