/*
 * Implements ActivityCallback; its constructor takes the editing activity and stores nothing.
 */
package unnamed;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class ActivityBinder implements ActivityCallback {
    public ActivityBinder(EditImageActivity activity) {
    }
}
