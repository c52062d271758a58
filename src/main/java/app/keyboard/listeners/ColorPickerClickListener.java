package app.keyboard.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.content.ContextCompat;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.melrorio.latest_keyboard.R;

/**
 * Each click builds and shows a new picker dialog, with its own BackgroundColorListener and cancel
 * handler, starting from white.
 */
public class ColorPickerClickListener implements View.OnClickListener {

	public final PhotoThemeFragment owner;

	public ColorPickerClickListener(PhotoThemeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Create a color picker dialog with the title "Choose Background color"
		ColorPickerDialogBuilder picker = new ColorPickerDialogBuilder(owner.requireActivity());
		picker.builder.P.mTitle = "Choose Background color";

		// Set the initial color and the wheel type
		picker.initialColor(ContextCompat.getColor(owner.requireActivity(), R.color.white));
		picker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);

		// Set custom parameters
		picker.colorPickerView.setDensity(12);

		// Create and add a new custom callback
		BackgroundColorListener callback = new BackgroundColorListener(owner);
		picker.colorPickerView.listeners.add(callback);

		// Set the action for the cancel button
		IgnoreDialogClickListener cancelListener = new IgnoreDialogClickListener(owner);
		AlertController.AlertParams alertParams = picker.builder.P;
		alertParams.mNegativeButtonText = "cancel";
		alertParams.mNegativeButtonListener = cancelListener;

		// Build and show the dialog
		picker.build().show();
	}
}
