package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Switches the adjust panel to its temperature view by leaving only one slider visible.
 */
public final class ShowTemperatureTabClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ShowTemperatureTabClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.titleText.setText("Temperature");
        this.activity.contrastBar.setVisibility(View.GONE);
        this.activity.saturationBar.setVisibility(View.GONE);
        this.activity.hueBar.setVisibility(View.GONE);
        // The vignette slider doubles as the temperature control; the other three sliders are
        // hidden so only it responds.
        this.activity.vignetteBar.setVisibility(View.VISIBLE);
    }
}
