/*
 * Handles a tap on a key background tile in the picker dialog. It closes the dialog, saves the
 * tapped tile's resource id under "key_bg2", asks the keyboard to redraw and refreshes the owning
 * fragment's preview.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

// Click listener for grid view items.
public class BackgroundItemClickListener implements AdapterView.OnItemClickListener {

	public final PhotoThemeFragment owner;
	public final Dialog dialog;

	public BackgroundItemClickListener(PhotoThemeFragment owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dialog.dismiss(); // Dismiss the dialog
		// position indexes owner.keyBgResIds, the same list the grid adapter is built from, so
		// tile order and list order must match.
		owner.editor.putInt("key_bg2", owner.keyBgResIds.get(position));
		owner.editor.commit();
		Toast.makeText(owner.requireActivity(), "Key Set Successfully", Toast.LENGTH_SHORT).show();
		SKy_SimpleIME.refreshKeyboardView();
		owner.refreshViews();
	}
}
