/*
 * Writes maskBitmap to a file on a background thread and, on success, opens EditImageActivity with
 * that file's URI. Touch is blocked in onPreExecute and allowed again in onPostExecute, where the
 * caller's progress bar is also hidden.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

import java.io.File;

public final class EraserSaveTask extends AsyncTask {
    private EraserActivity activity;
    private File outputFile;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        // Runs off the UI thread. The Boolean it returns reaches onPostExecute, which ignores it
        // and checks outputFile instead.
        return saveFile();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // Runs even when saving failed, in which case outputFile is null and the eraser stays open.
        EraserActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (this.outputFile == null) {
            Toast.makeText(this.activity, "Could not save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        // The saved file is passed on as a file URI built by Uri.fromFile.
        Intent intent = new Intent(this.activity.getApplicationContext(), EditImageActivity.class);
        intent.setData(Uri.fromFile(this.outputFile));
        this.activity.startActivity(intent);
    }

    EraserSaveTask(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    protected final void onPreExecute() {
        // FLAG_NOT_TOUCHABLE blocks touches while the save runs.
        this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * An exception from saveBitmapToFile is caught and returns false without assigning outputFile.
     * A null return from that call still returns true, which is why onPostExecute tests
     * outputFile.
     */
    private Boolean saveFile() {
        try {
            boolean flag = this.activity.unusedFlag;
            this.outputFile = this.activity.saveBitmapToFile(this.activity.maskBitmap, 1);
            return Boolean.valueOf(true);
        } catch (Exception unused) {
            return Boolean.valueOf(false);
        }
    }
}
