package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

/**
 * Leaves the more-settings panel for the list of selected languages, read afresh.
 */
public class LanguageButtonClickListener implements View.OnClickListener {
    public final SKy_SimpleIME ime;

    public LanguageButtonClickListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.reloadLanguages();
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.selectedLanguageLayout.setVisibility(View.VISIBLE);
    }
}
