package unnamed;

import android.support.annotation.NonNull;

/**
 * Callback that is handed a non-null {@link Dialog}
 */

public interface ResultCallback {

    /**
     * Implementations can rely on the dialog never being null.
     */
    void onResult(@NonNull Dialog dialog);
}
