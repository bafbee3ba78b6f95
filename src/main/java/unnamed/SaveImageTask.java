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

/**
 * Captures the bottom panel as a PNG in external storage, then opens the share screen.
 */
public final class SaveImageTask
  extends AsyncTask
{
  private ProgressDialog progressDialog;
  
  private SaveImageTask(EditImageActivity paramEditImageActivity)
  {
    this.activity = paramEditImageActivity;
  }
  
  /**
   * The byte argument is ignored and only selects this constructor.
   */
  SaveImageTask(EditImageActivity paramEditImageActivity, byte paramByte)
  {
    this(paramEditImageActivity);
  }
  
  private EditImageActivity activity;
  
  private File saveImage()
  {
    // This relies on onPreExecute having built the drawing cache first.
    Bitmap localBitmap = this.activity.bottomPanel.getDrawingCache();
    Object localObject = Environment.getExternalStorageDirectory().toString() + File.separator + this.activity.getResources().getString(2131558433) + File.separator;
    // The file is named from the current time, for example 20240101_120000.png, so two saves in
    // the same second use the same name.
    File localFile = new File((String)localObject, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
    File localFile2 = new File((String)localObject);
    if (!localFile2.exists()) {
      localFile2.mkdir();
    }
    // A failed write returns null, so the path is recorded only for a written image.
    try (FileOutputStream localFileOutputStream = new FileOutputStream(localFile))
    {
      if (!localBitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream)) {
        return null;
      }
      localFileOutputStream.flush();
    }
    catch (Exception localException) {
      return null;
    }
    SavedImagePath.imagePath = localFile.getAbsolutePath();
    return localFile;
  }
  
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return saveImage();
  }
  
  protected final void onPostExecute(Object paramObject)
  {
    File localFile = (File)paramObject;
    this.progressDialog.dismiss();
    // Undoes the capture setup: turns off the drawing cache and capture mode and shows the
    // vignette view again.
    this.activity.bottomPanel.setDrawingCacheEnabled(false);
    this.activity.stickerView.setCaptureMode(false);
    this.activity.vignetteView.setAlpha(255.0F);
    if (localFile == null) {
      Toast.makeText(this.activity, "Could not save the image", Toast.LENGTH_SHORT).show();
      return;
    }
    // The scan makes the new file visible to other apps.
    MediaScannerConnection.scanFile(this.activity, new String[] { localFile.toString() }, null, new EraserMediaScanListener(this));
    Intent localIntent = new Intent(this.activity.getApplicationContext(), ShareActivity.class);
    this.activity.startActivity(localIntent);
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
