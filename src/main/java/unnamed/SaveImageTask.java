/*
 * Saves the edit screen as a PNG in the background and then opens the share screen. onPreExecute
 * shows a non-cancellable dialog and builds the bottom panel's drawing cache, doInBackground
 * writes that cache to a timestamped file, and onPostExecute restores the views and then either
 * reports failure or scans the file and starts ShareActivity.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SaveImageTask
  extends AsyncTask
{
  private ProgressDialog progressDialog;
  
  SaveImageTask(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  private EditImageActivity activity;
  
  private File saveImage()
  {
    Bitmap bitmap = this.activity.bottomPanel.getDrawingCache();
    // The folder is named by a string resource directly under external storage, and mkdir creates
    // only that last level.
    String folderPath = Environment.getExternalStorageDirectory().toString() + File.separator + this.activity.getResources().getString(2131558433) + File.separator;
    // The name is the save time as yyyyMMdd_HHmmss plus .png, so two saves within the same second
    // share a name and the later one overwrites the file.
    File file = new File(folderPath, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
    File folder = new File(folderPath);
    if (!folder.exists()) {
      folder.mkdir();
    }
    // A failed write returns null, so the path is recorded only for a written image.
    try (FileOutputStream outputStream = new FileOutputStream(file))
    {
      // PNG is lossless, so quality 100 has no effect, and a false result from compress counts as
      // a failure.
      if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
        return null;
      }
      outputStream.flush();
    }
    catch (Exception e) {
      return null;
    }
    SavedImagePath.imagePath = file.getAbsolutePath();
    return file;
  }
  
  protected final Object doInBackground(Object[] params)
  {
    return saveImage();
  }
  
  protected final void onPostExecute(Object result)
  {
    File file = (File)result;
    this.progressDialog.dismiss();
    // The views are restored before the null check, so they return to normal whether or not the
    // save worked.
    this.activity.bottomPanel.setDrawingCacheEnabled(false);
    this.activity.stickerView.setCaptureMode(false);
    this.activity.vignetteView.setAlpha(255.0F);
    if (file == null) {
      Toast.makeText(this.activity, "Could not save the image", Toast.LENGTH_SHORT).show();
      return;
    }
    MediaScannerConnection.scanFile(this.activity, new String[] { file.toString() }, null, new SaveImageScanListener(this));
    Intent intent = new Intent(this.activity.getApplicationContext(), ShareActivity.class);
    this.activity.startActivity(intent);
  }
  
  protected final void onPreExecute()
  {
    this.progressDialog = new ProgressDialog(this.activity);
    this.progressDialog.setTitle("Please wait...");
    this.progressDialog.setCancelable(false);
    this.progressDialog.show();
    // Prepare the views for capture before the drawing cache is built
    this.activity.vignetteView.setAlpha(0.0F);
    this.activity.stickerView.setCaptureMode(true);
    this.activity.bottomPanel.buildDrawingCache();
  }
}
