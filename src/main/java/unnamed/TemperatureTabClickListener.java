/*
 * Switches the adjustment sliders to the temperature tab: the title reads "Temperature", the
 * brightness, contrast and saturation sliders are hidden, and only the temperature slider is
 * shown.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class TemperatureTabClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public TemperatureTabClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The title is set from a literal string, not a string resource, so it is not localized.
        this.activity.titleText.setText("Temperature");
        this.activity.brightnessBar.setVisibility(View.GONE);
        this.activity.contrastBar.setVisibility(View.GONE);
        this.activity.saturationBar.setVisibility(View.GONE);
        // The other three sliders are hidden so only the temperature slider responds.
        this.activity.temperatureBar.setVisibility(View.VISIBLE);
    }
}
