/*
 * Opens a color picker dialog on click. Defaults come from a builder returned by
 * ColorPickerDialogFragment.newBuilder, four of which are overwritten here; the builder's values
 * are then copied key by key into an arguments Bundle for a new ColorPickerDialogFragment, which
 * is shown under the tag "color-picker-dialog".
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

public final class OpenColorPickerClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public OpenColorPickerClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ColorPickerBuilder colorPickerConfig = ColorPickerDialogFragment.newBuilder();
        colorPickerConfig.dialogType = ColorPickerDialog.TYPE_CUSTOM;
        colorPickerConfig.dialogId = 0;
        colorPickerConfig.allowCustom = true;
        // Opaque black is the starting color.
        colorPickerConfig.color = Color.BLACK;
        Activity hostActivity = this.activity;
        ColorPickerDialogFragment dialog = new ColorPickerDialogFragment();
        Bundle bundle = new Bundle();
        // The builder is only a holder of values: the fragment sees them solely through the keys
        // put into this Bundle.
        bundle.putInt("id", colorPickerConfig.dialogId);
        bundle.putInt("dialogType", colorPickerConfig.dialogType);
        bundle.putInt("color", colorPickerConfig.color);
        bundle.putIntArray("presets", colorPickerConfig.presets);
        // Alpha is fixed to false instead of being read from the builder.
        bundle.putBoolean("alpha", false);
        bundle.putBoolean("allowCustom", colorPickerConfig.allowCustom);
        bundle.putBoolean("allowPresets", colorPickerConfig.allowPresets);
        bundle.putInt("dialogTitle", colorPickerConfig.dialogTitle);
        bundle.putBoolean("showColorShades", colorPickerConfig.showColorShades);
        bundle.putInt("colorShape", colorPickerConfig.colorShape);
        bundle.putInt("presetsButtonText", colorPickerConfig.presetsButtonText);
        bundle.putInt("customButtonText", colorPickerConfig.customButtonText);
        bundle.putInt("selectedButtonText", colorPickerConfig.selectedButtonText);
        // Arguments are attached before show so the fragment has them when it is created.
        dialog.setArguments(bundle);
        dialog.show(hostActivity.getFragmentManager(), "color-picker-dialog");
    }
}
