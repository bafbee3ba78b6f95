/*
 * Wipes the user's drawing by removing the preview image and clearing the overlay canvas to full
 * transparency, then requests an ad.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class ClearCanvasClickListener
  implements View.OnClickListener
{
  private EditImageActivity activity;
  
  public ClearCanvasClickListener(EditImageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    this.activity.previewImage.setImageBitmap(null);
    ColorOverlayView overlayView = this.activity.overlayView;
    // PorterDuff CLEAR replaces every pixel with transparent instead of painting over it, and
    // invalidate redraws the emptied overlay.
    overlayView.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    overlayView.invalidate();
    EditImageActivity.showAdFor(this.activity);
  }
}
