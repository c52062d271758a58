/*
 * Second dialog button handler for the theme fragment; its click also does nothing.
 */
package app.keyboard.listeners;

import android.content.DialogInterface;

public class NoOpDialogListenerAlt implements DialogInterface.OnClickListener {
	public NoOpDialogListenerAlt(KeyboardThemeFragment owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
