/*
 * On click, starts a SaveImageTask for the editing activity with an empty File array as its
 * arguments, then right away asks the activity to show an ad.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

import java.io.File;

public final class ExportImageAltClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ExportImageAltClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        (new SaveImageTask(this.activity)).execute(new File[0]);
        EditImageActivity.showAdFor(this.activity);
    }
}
