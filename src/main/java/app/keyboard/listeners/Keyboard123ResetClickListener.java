/*
 * Returns the IME to its default keyboard. It resets the 123 switch icon and clears the message,
 * symbol and more-settings flags. It shows the keyboard layouts and hides the other panels before
 * reloading.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class Keyboard123ResetClickListener implements View.OnClickListener
{
    public final SKy_SimpleIME ime;

    public Keyboard123ResetClickListener(SKy_SimpleIME ime)
    {
        this.ime = ime;
    }

    @Override
    public void onClick(View view)
    {
        ime.numberSwitch.setImageResource(R.mipmap.iv_km_123);
        SKy_SimpleIME.isMessagePanelShown = false;
        // With this flag cleared, the next SymbolToggleClickListener click opens the symbol
        // keyboard again.
        SKy_SimpleIME.isSymbolKeyboardShown = false;
        SKy_SimpleIME.isMoreSettingShown = false;
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.VISIBLE);
        ime.customKeyboardLayout.setVisibility(View.VISIBLE);
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.emojiLayout.setVisibility(View.GONE);
        ime.reloadDefaultKeyboard();
    }
}
