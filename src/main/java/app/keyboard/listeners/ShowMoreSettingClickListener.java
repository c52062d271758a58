/*
 * Switches the keyboard to its settings panel: it reloads the default keyboard, hides the language
 * list and shows the more-setting layout, in that order.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class ShowMoreSettingClickListener implements View.OnClickListener {

    public final SKy_SimpleIME ime;

    public ShowMoreSettingClickListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.reloadDefaultKeyboard();
        ime.selectedLanguageLayout.setVisibility(View.GONE);
        ime.moreSettingLayout.setVisibility(View.VISIBLE);
    }
}
