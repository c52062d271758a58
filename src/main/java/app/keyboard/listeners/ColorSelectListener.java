/*
 * Applies a colour chosen in the background picker. It stores the colour as "bg_color" and clears
 * the theme image and photo URI, so refreshTheme uses the colour; a colour of 0 falls through to
 * the default bg1 image.
 */
package app.keyboard.listeners;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

import com.flask.colorpicker.OnColorSelectedListener;

public class ColorSelectListener implements OnColorSelectedListener {

	public final KeyboardThemeFragment owner;

	public ColorSelectListener(KeyboardThemeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onColorSelected(int color) {
		owner.prefsEditor.putInt("bg_color", color);
		owner.prefsEditor.putInt("theme_bg", 0);
		owner.prefsEditor.putString("bg_uri", "");
		owner.keyColorPreview.setBackgroundColor(color);
		owner.prefsEditor.commit();
		SKy_SimpleIME.refreshKeyboardView();
		owner.refreshTheme();
	}
}
