/*
 * Colour picker click callback type for the keyboard settings screen; it declares no members of
 * its own.
 */
package app.keyboard.listeners;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.melrorio.latest_keyboard.SKy_KeyboardSetting;

public class SettingNoOpCallback implements ColorPickerClickListener {
	public SettingNoOpCallback(SKy_KeyboardSetting owner) {
	}
}
