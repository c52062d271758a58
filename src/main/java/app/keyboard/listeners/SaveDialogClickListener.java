/*
 * Save button handler for the key background dialog; it only dismisses the dialog, because a tile
 * tap has already committed the choice.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;

public class SaveDialogClickListener implements View.OnClickListener {
	public final Dialog dialog;

	public SaveDialogClickListener(PhotoThemeFragment owner, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss(); // Dismiss the dialog
	}
}
