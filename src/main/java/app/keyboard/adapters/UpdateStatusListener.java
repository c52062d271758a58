/*
 * Confirm handler for the status edit dialog that StatusListAdapter builds. It closes the dialog
 * and rejects empty input with a toast. Otherwise it renames the category row in the database,
 * copies the new name into ActivityLauncher.categoryNames at the same position and notifies the
 * adapters that show it.
 */
package app.keyboard.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melrorio.latest_keyboard.SKy_AddStatus;

import app.keyboard.listeners.utils.ActivityLauncher;

public class UpdateStatusListener implements View.OnClickListener {

    public final Dialog dialog;
    public final StatusListAdapter owner;
    public final EditText input;
    public final int catId;
    public final int position;

    public UpdateStatusListener(StatusListAdapter owner, Dialog dialog, EditText input, int tempCatId, int position) {
        this.owner = owner;
        this.dialog = dialog;
        this.input = input;
        this.catId = tempCatId;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so an empty entry also closes the dialog and the user must reopen it to
        // try again.
        dialog.dismiss();
        String text = input.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(owner.context, "Please Enter Text into Edit box.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The new name is bound to the ? placeholder; the id comes from the captured catId.
        StatusListAdapter.dbHelper.getWritableDatabase().execSQL("UPDATE category SET cat_name=? WHERE cat_id=" + catId, new Object[]{text});
        Toast.makeText(owner.context, "Update Successfull", Toast.LENGTH_SHORT).show();
        input.setText("");
        // Replaces the entry at the row's index so the shared list matches the database without
        // reloading it.
        ActivityLauncher.categoryNames.set(position, text);
        SKy_AddStatus.categoryAdapter.notifyDataSetChanged();
        if (ActivityLauncher.messageAdapter != null) {
            ActivityLauncher.messageAdapter.notifyDataSetChanged();
        }
    }
}
