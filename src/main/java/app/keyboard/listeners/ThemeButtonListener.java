/*
 * Resets the keyboard to its plain typing layout and then opens the Theme screen through
 * ActivityLauncher with the IME's application context.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_SimpleIME;
import com.melrorio.latest_keyboard.Theme;

import app.keyboard.listeners.utils.ActivityLauncher;

public class ThemeButtonListener implements View.OnClickListener {
    private final SKy_SimpleIME ime;

    public ThemeButtonListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.numberSwitch.setImageResource(R.mipmap.iv_km_123);
        // All three panel flags are cleared, so the next tap on any panel button opens that panel
        // instead of closing it.
        SKy_SimpleIME.isMessagePanelShown = false;
        SKy_SimpleIME.isSymbolKeyboardShown = false;
        SKy_SimpleIME.isMoreSettingShown = false;
        ime.moreSettingLayout.setVisibility(View.GONE);
        // The main and custom keyboards stay visible while every other panel is hidden.
        ime.keyboardLayout.setVisibility(View.VISIBLE);
        ime.customKeyboardLayout.setVisibility(View.VISIBLE);
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.emojiLayout.setVisibility(View.GONE);
        ActivityLauncher.launch(ime.getApplicationContext(), Theme.class);
    }
}
