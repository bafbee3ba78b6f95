/*
 * Starts a new SaveImageTask for the editing activity on each click, passing no files to execute,
 * and then calls showAdFor on the same activity.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

import java.io.File;

public final class ExportImageClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ExportImageClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        (new SaveImageTask(this.activity)).execute(new File[0]);
        EditImageActivity.showAdFor(this.activity);
    }
}
