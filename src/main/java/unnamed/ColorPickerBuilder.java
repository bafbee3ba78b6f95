/*
 * A plain holder of colour picker options, with public fields preset to the picker library's
 * values. ColorPickerDialogFragment.newBuilder returns a fresh one, and callers change fields
 * directly.
 */
package unnamed;

import android.graphics.Color;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorShape;

/**
 * The settings of the colour picker, with the library's defaults.
 */
public final class ColorPickerBuilder {
    /**
     * The dialog opens on the preset swatches page rather than the custom picker.
     */
    public int dialogType = ColorPickerDialog.TYPE_PRESETS;
    public int dialogId = 0;
    public int color = Color.BLACK;
    public int[] presets = ColorPickerDialog.MATERIAL_COLORS;
    public boolean allowCustom = true;
    public boolean allowPresets = true;
    public boolean showColorShades = true;
    public int colorShape = ColorShape.CIRCLE;
    /**
     * The four texts are string resource ids from the picker library, not literal strings.
     */
    public int dialogTitle = com.jaredrummler.android.colorpicker.R.string.cpv_default_title;
    public int presetsButtonText = com.jaredrummler.android.colorpicker.R.string.cpv_presets;
    public int customButtonText = com.jaredrummler.android.colorpicker.R.string.cpv_custom;
    public int selectedButtonText = com.jaredrummler.android.colorpicker.R.string.cpv_select;
}
