package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.keyboard.adapters.BackgroundGridAdapter;

import com.melrorio.latest_keyboard.R;

/**
 * Opens a dialog grid of key background images. Tapping a tile saves it at once and closes the
 * dialog, while Save and Cancel only close it.
 */
public class BackgroundPickerClickListener implements View.OnClickListener {

	public final PhotoThemeFragment owner;

	public BackgroundPickerClickListener(PhotoThemeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Creating a dialog window
		Dialog dialog = new Dialog(owner.requireActivity());
		// Must be called before setContentView, because Android rejects window features requested
		// after content is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // Removing title bar
		dialog.setContentView(R.layout.sky_dialog_for_key_selection);
		dialog.setTitle("Pick Background Image");

		// Adapter to handle grid items
		GridView gridView = (GridView) dialog.findViewById(R.id.grid_key_bg);
		// The adapter shows owner.keyBgResIds, and the item listener reads that same list by
		// position, so both must keep the same order.
		BackgroundGridAdapter adapter = new BackgroundGridAdapter(owner.requireActivity(), owner.keyBgResIds);
		gridView.setAdapter(adapter);

		// Set click listener for the image grid
		gridView.setOnItemClickListener(new BackgroundItemClickListener(owner, dialog)); // Pass the necessary parameters to the listener

		// Initialize buttons and set OnClick events
		LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.ll_save);
		linearLayout.setOnClickListener(new SaveDialogClickListener(owner, dialog)); // Pass the necessary parameters to the listener
		LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.ll_cancle);
		linearLayout2.setOnClickListener(new CancelDialogClickListener(owner, dialog)); // Pass the necessary parameters to the listener

		dialog.show();
	}
}
