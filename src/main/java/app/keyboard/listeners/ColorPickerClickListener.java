package app.keyboard.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import c.i.c.a;

import com.melrorio.latest_keyboard.R;

import d.c.a.h.c_2;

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
		c_2 alarm = new c_2(owner.e());
		alarm.a.a.d = "Choose Background color";

		// Set the initial color and the wheel type
		alarm.e(a.b(owner.e(), R.color.white));
		alarm.f(d.c.a.c_2.b_2.FLOWER);

		// Set custom parameters
		alarm.c.setDensity(12);

		// Create and add a new custom callback
		BackgroundColorListener callback = new BackgroundColorListener(owner);
		alarm.c.s.add(callback);

		// Set the action for the cancel button
		IgnoreDialogClickListener cancelListener = new IgnoreDialogClickListener(owner);
		AlertController.b_2 alertParams = alarm.a.a;
		alertParams.i = "cancel";
		alertParams.j = cancelListener;

		// Build and show the dialog
		alarm.a().show();
	}
}
