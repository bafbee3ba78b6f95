/*
 * Handles a sticker tap: it stores the chosen bitmap in the static ImageUtils.selectedSticker,
 * sets RESULT_OK and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.StickerActivity;

/**
 * Represents a item click event listener
 */
public final class StickerItemClickListener implements AdapterView.OnItemClickListener {

    private StickerActivity activity;

    public StickerItemClickListener(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageUtils.selectedSticker = this.activity.stickerBitmaps.get(position);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();

        //display interstitial ad every 2 sticker click
        if (position % 2 == 0) {
            // Requested after finish(). Positions 0, 2 and 4 request an interstitial; positions 1,
            // 3 and 5 do not.
            StickerActivity.showInterstitialAd(this.activity);
        }
    }
}
