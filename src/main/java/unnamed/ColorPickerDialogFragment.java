package unnamed;

import android.app.DialogFragment;
import android.app.FragmentManager;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * The colour picker: shows the colour picker library's dialog with this fragment's arguments; the
 * picked colour goes to the hosting BackgroundListener.
 */
public final class ColorPickerDialogFragment extends DialogFragment {
    public static ColorPickerBuilder newBuilder() {
        return new ColorPickerBuilder();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        final ColorPickerDialog dialog = new ColorPickerDialog();
        dialog.setArguments(getArguments());
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                ((BackgroundListener) dialog.getActivity()).onColorSelected(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        dialog.show(manager, tag);
    }
}
