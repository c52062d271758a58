/*
 * Toggles the keyboard's saved-message panel. Opening it hides the settings, custom keyboard and
 * emoji panels, reloads every category row from the database into ActivityLauncher's static id and
 * name lists, and binds them to defaultMsgList. Closing it hides the panel and shows the custom
 * keyboard again. The open or closed state is kept in the static SKy_SimpleIME.isMessagePanelShown
 * flag, which each click flips, so every part of the IME sees the same value.
 */
package app.keyboard.listeners;

import android.database.Cursor;
import android.view.View;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

import app.keyboard.adapters.DefaultMessageAdapter;
import app.keyboard.listeners.utils.ActivityLauncher;

public class CategoryToggleListener implements View.OnClickListener {
    private final SKy_SimpleIME ime;

    public CategoryToggleListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        // Both paths first reset the number-switch icon and clear the settings and symbol flags,
        // so at most one panel is marked as shown after a click.
        ime.numberSwitch.setImageResource(R.mipmap.iv_km_123);
        SKy_SimpleIME.isMoreSettingShown = false;
        SKy_SimpleIME.isSymbolKeyboardShown = false;
        if (!SKy_SimpleIME.isMessagePanelShown) {
            SKy_SimpleIME.isMessagePanelShown = true;
            ime.defaultMsgLayout.setVisibility(View.VISIBLE);
            ime.moreSettingLayout.setVisibility(View.GONE);
            ime.customKeyboardLayout.setVisibility(View.GONE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            ime.emojiLayout.setVisibility(View.GONE);
            // Rows are read by position, with column 0 as the integer id and column 1 as the name,
            // so this depends on the column order of the category table; the highest cat_id comes
            // first.
            Cursor cursorData = ime.databaseHelper.getReadableDatabase().rawQuery("select * from category order by cat_id desc", null);
            // The shared lists are emptied before the refill, so opening the panel again does not
            // add each category twice.
            ActivityLauncher.categoryNames.clear();
            ActivityLauncher.categoryIds.clear();
            while (cursorData.moveToNext()) {
                ActivityLauncher.categoryIds.add(Integer.valueOf(cursorData.getInt(0)));
                ActivityLauncher.categoryNames.add(cursorData.getString(1));
                // A new adapter is built and set on every row, and the last one holds all rows; if
                // the table is empty the loop never runs and the list keeps whatever adapter it
                // had before.
                ActivityLauncher.messageAdapter = new DefaultMessageAdapter(ime.getApplicationContext(), ActivityLauncher.categoryIds, ActivityLauncher.categoryNames);
                ime.defaultMsgList.setAdapter(ActivityLauncher.messageAdapter);
            }
            cursorData.close();
            return;
        }
        // Closing also clears the settings and symbol flags again and leaves the main keyboard
        // visible.
        SKy_SimpleIME.isMessagePanelShown = false;
        SKy_SimpleIME.isMoreSettingShown = false;
        SKy_SimpleIME.isSymbolKeyboardShown = false;
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.customKeyboardLayout.setVisibility(View.VISIBLE);
        ime.keyboardLayout.setVisibility(View.VISIBLE);
        ime.emojiLayout.setVisibility(View.GONE);
    }
}
