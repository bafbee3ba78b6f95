package unnamed;

import android.app.AlertDialog;

/**
 * The dialog DialogBuilder shows, as its buttons' callbacks see it.
 */
public final class Dialog {
    AlertDialog alertDialog;

    public void dismiss() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
