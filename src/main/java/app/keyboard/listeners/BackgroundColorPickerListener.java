/*
 * Opens a colour wheel dialog for choosing the keyboard background colour from
 * KeyboardThemeFragment. It builds the dialog with ColorPickerDialogBuilder, starting on white. A
 * ColorSelectListener is attached for picks and a NoOpDialogListener for the cancel button, and
 * both receive the host fragment.
 */
package app.keyboard.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.melrorio.latest_keyboard.R;

public class BackgroundColorPickerListener implements View.OnClickListener {

    public final KeyboardThemeFragment host;

    public BackgroundColorPickerListener(KeyboardThemeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KeyboardThemeFragment fragment = host;
        FragmentActivity activity = fragment.requireActivity();
        ColorPickerDialogBuilder picker = new ColorPickerDialogBuilder(activity);
        picker.builder.P.mTitle = "Choose Background color";
        picker.initialColor(ContextCompat.getColor(fragment.requireActivity(), R.color.white));
        picker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        picker.colorPickerView.setDensity(12);
        ColorSelectListener colorSelectListener = new ColorSelectListener(fragment);
        picker.colorPickerView.listeners.add(colorSelectListener);
        NoOpDialogListener cancelListener = new NoOpDialogListener(fragment);
        // The cancel button goes into the same AlertParams before build(), because the dialog
        // takes its buttons from these params when it is built.
        AlertController.AlertParams params = picker.builder.P;
        params.mNegativeButtonText = "cancel";
        params.mNegativeButtonListener = cancelListener;
        picker.build().show();
    }
}
