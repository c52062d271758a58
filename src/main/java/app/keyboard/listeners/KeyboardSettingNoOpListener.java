/*
 * Dialog button handler for the keyboard settings screen; its onClick has an empty body and
 * changes nothing.
 */
package app.keyboard.listeners;

import android.content.DialogInterface;

import com.melrorio.latest_keyboard.SKy_KeyboardSetting;

public class KeyboardSettingNoOpListener implements DialogInterface.OnClickListener {
	public KeyboardSettingNoOpListener(SKy_KeyboardSetting owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
