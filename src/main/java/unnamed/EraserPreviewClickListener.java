package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserPreviewClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserPreviewClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        // Locks touch input so editing gestures are ignored while this button is highlighted.
        this.activity.touchLocked = true;
        this.activity.highlightModeButton(this.activity.backgroundBtn);
        this.activity.brushView.mode = 0;
        this.activity.brushView.invalidate();
        EraserActivity.showInterstitialAd(this.activity);
    }
}
