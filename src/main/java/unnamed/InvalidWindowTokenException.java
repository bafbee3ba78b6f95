/*
 * WindowManager.BadTokenException subtype whose constructor only passes the message to its parent.
 */
package unnamed;

import android.view.WindowManager;

public final class InvalidWindowTokenException extends WindowManager.BadTokenException {
    public InvalidWindowTokenException(String message) {
        super(message);
    }
}
