/*
 * Keyboard-side button handler: a tap opens the SKy_KeyIcon screen through ActivityLauncher, using
 * the application context of the SKy_SimpleIME instance it holds.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_KeyIcon;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

import app.keyboard.listeners.utils.ActivityLauncher;

public class OpenKeyIconClickListener implements View.OnClickListener {
	public final SKy_SimpleIME ime;

	public OpenKeyIconClickListener(SKy_SimpleIME ime) {
		this.ime = ime;
	}

	@Override
	public void onClick(View v) {
		ActivityLauncher.launch(ime.getApplicationContext(), SKy_KeyIcon.class);
	}
}
