/*
 * Opens a flower-style color wheel dialog that starts at white. Its color picks go to a
 * KeyColorListener for the fragment, and its cancel button uses CancelDialogClickListener2.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.melrorio.latest_keyboard.R;

public class ColorPickerClickListener2 implements View.OnClickListener
{
    public final PhotoThemeFragment fragment;

    public ColorPickerClickListener2(PhotoThemeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        ColorPickerDialogBuilder picker = new ColorPickerDialogBuilder(this.fragment.requireActivity());
        picker.builder.P.mTitle = "Choose Key's color";
        picker.initialColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.white));
        picker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        picker.colorPickerView.setDensity(12);

        // The listener goes straight onto the picker view's own listener list, so it is called
        // from the view itself.
        picker.colorPickerView.listeners.add(new KeyColorListener(fragment));
        picker.builder.P.mNegativeButtonText = "cancel";
        // The negative button is set on the builder's params before build(), so the built dialog
        // includes it.
        picker.builder.P.mNegativeButtonListener = new CancelDialogClickListener2(fragment);
        Dialog dialog = picker.build();
        dialog.show();
    }
}
