/*
 * Returns the tapped background to the caller. The picked bitmap is stored in the static
 * ImageUtils.pickedBitmap, and the activity finishes with result -1, which is Activity.RESULT_OK.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.ImageBgActivity;

public final class ImageBgItemClickListener implements AdapterView.OnItemClickListener {
    private ImageBgActivity activity;

    public ImageBgItemClickListener(ImageBgActivity imageBgActivity) {
        this.activity = imageBgActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ImageUtils.pickedBitmap = this.activity.items.get(i);
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
