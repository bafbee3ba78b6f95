/*
 * Click listener that answers any click on its view by calling the editing activity's
 * onBackPressed, so the view behaves like a back press.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class BackPressClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public BackPressClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
