/*
 * Handles a tap in the key-background dialog by closing the dialog, saving the chosen resource id
 * under "key_bg" through KeyboardThemeFragment's shared editor, and refreshing both the live
 * keyboard and the fragment's preview.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class KeyBgPickListener implements AdapterView.OnItemClickListener {
    private final Dialog dialog;
    private final KeyboardThemeFragment fragment;

    public KeyBgPickListener(KeyboardThemeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.dialog.dismiss();
        // The position indexes the fragment's keyBgResIds, so the grid's items must be in the same
        // order as that list.
        this.fragment.prefsEditor.putInt("key_bg", this.fragment.keyBgResIds.get(position));
        // commit() writes synchronously, so the refreshes that follow already see the new key
        // background.
        this.fragment.prefsEditor.commit();
        Toast.makeText(this.fragment.getActivity(), "Key Set Successfully", Toast.LENGTH_SHORT).show();
        SKy_SimpleIME.refreshKeyboardView();
        this.fragment.refreshTheme();
    }
}
