/*
 * Each tap builds and shows a new flower-wheel colour dialog. The picked colour is handled by
 * TextColorPickListener and cancel by NoOpDialogListenerAlt, so this class only sets the dialog
 * up.
 */
package app.keyboard.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.melrorio.latest_keyboard.R;

/**
 * Shows the colour picker for the portrait key text colour; the pick goes to
 * TextColorPickListener.
 */
public class KeyColorClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public KeyColorClickListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ColorPickerDialogBuilder picker = new ColorPickerDialogBuilder(fragment.requireActivity());
        picker.builder.P.mTitle = "Choose Key's color";
        // The wheel always starts at white, whatever colour is saved.
        picker.initialColor(ContextCompat.getColor(fragment.requireActivity(), R.color.white));
        picker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        // Density 12 goes to the wheel view. The pick listener is added straight into the view's
        // listener list rather than through a builder method.
        picker.colorPickerView.setDensity(12);
        picker.colorPickerView.listeners.add(new TextColorPickListener(fragment));
        picker.builder.P.mNegativeButtonText = "cancel";
        picker.builder.P.mNegativeButtonListener = new NoOpDialogListenerAlt(fragment);
        picker.build().show();
    }
}
