package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

/**
 * Selecting a theme tile stores its resource id and position and clears bg_uri2 and bg_color2. The
 * view id must be a valid index into owner.themeBgResIds.
 */
public class ThemeItemClickListener implements View.OnClickListener {
	public final PhotoThemeFragment owner;

	public ThemeItemClickListener(PhotoThemeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		int tag = view.getId(); // The view id holds the theme position
		owner.editor.putInt("theme_bg2", owner.themeBgResIds.get(tag)); // Store the image resource ID
		owner.editor.putString("bg_uri2", ""); // Store an empty URI
		owner.editor.putInt("bg_color2", 0); // Store the default background color
		owner.editor.putInt("theme_pos2", tag); // Store the selected theme position
		owner.editor.commit(); // Apply the changes
		SKy_SimpleIME.refreshKeyboardView(); // Refresh the keyboard view
		owner.refreshViews(); // Refresh the views in the owner
	}
}
