/*
 * Cancel button handler for the key background dialog; a tap only dismisses the dialog and saves
 * nothing.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;

public class CancelDialogClickListener implements View.OnClickListener {
	public final Dialog dialog;

	public CancelDialogClickListener(PhotoThemeFragment owner, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss(); // Dismiss the dialog
	}
}
