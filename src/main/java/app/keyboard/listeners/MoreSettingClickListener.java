package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

/**
 * Opens the more-settings panel, tracked by isMoreSettingShown. A tap while it is already shown
 * only resets the number icon and the other flags.
 */
public class MoreSettingClickListener implements View.OnClickListener {
    private final SKy_SimpleIME ime;

    public MoreSettingClickListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.numberSwitch.setImageResource(R.mipmap.iv_km_123);
        SKy_SimpleIME.isMessagePanelShown = false;
        SKy_SimpleIME.isSymbolKeyboardShown = false;
        if (!SKy_SimpleIME.isMoreSettingShown) {
            SKy_SimpleIME.isMoreSettingShown = true;
            ime.moreSettingLayout.setVisibility(View.VISIBLE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            ime.customKeyboardLayout.setVisibility(View.GONE);
            ime.defaultMsgLayout.setVisibility(View.GONE);
            ime.emojiLayout.setVisibility(View.GONE);
        }
    }
}
