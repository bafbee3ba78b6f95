package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

import java.io.File;

/**
 * Saves the mask bitmap off the UI thread, then opens it in the editor.
 */
public final class EraserSaveTask extends AsyncTask {
    private EraserActivity activity;
    private File outputFile;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return saveFile();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // Runs even when saving failed, in which case outputFile is null and the eraser stays open.
        EraserActivity.getProgressBar(this.activity).setVisibility(8);
        // Re-enables window touch disabled in onPreExecute.
        this.activity.getWindow().clearFlags(16);
        if (this.outputFile == null) {
            Toast.makeText(this.activity, "Could not save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this.activity.getApplicationContext(), EditImageActivity.class);
        intent.setData(Uri.fromFile(this.outputFile));
        this.activity.startActivity(intent);
    }

    private EraserSaveTask(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    EraserSaveTask(EraserActivity eraserActivity, byte b) {
        this(eraserActivity);
    }

    @Override
    protected final void onPreExecute() {
        // Flag 16 (FLAG_NOT_TOUCHABLE) blocks touches while the save runs.
        this.activity.getWindow().setFlags(16, 16);
    }

    /**
     * Any exception yields false; the result is not used by onPostExecute.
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
