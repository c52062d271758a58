/*
 * Toggles the IME between the symbol keyboard and the default keyboard. Either way it clears the
 * more-settings and message flags and resets capsState to 0. It ends by showing the keyboard
 * layouts and hiding the message, more-settings and emoji panels, so the toggle also closes any
 * panel that was open.
 */
package app.keyboard.listeners;

import android.inputmethodservice.Keyboard;
import android.view.View;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class SymbolToggleClickListener implements View.OnClickListener
{
    public final SKy_SimpleIME ime;

    public SymbolToggleClickListener(SKy_SimpleIME ime)
    {
        this.ime = ime;
    }

    @Override
    public void onClick(View view)
    {
        SKy_SimpleIME.isMoreSettingShown = false;
        SKy_SimpleIME.isMessagePanelShown = false;
        ime.capsState = 0;
        // When isSymbolKeyboardShown is off, the view switches to
        // qwerty_123; when on, it goes back to the default keyboard.
        if (!SKy_SimpleIME.isSymbolKeyboardShown)
        {
            SKy_SimpleIME.isSymbolKeyboardShown = true;
            ime.numberSwitch.setImageResource(R.mipmap.iv_km_123_2);
            // Builds a new Keyboard from qwerty_123 on each switch and stores it in
            // currentKeyboard before passing it to the shared static keyboardView; invalidate then
            // redraws it.
            ime.currentKeyboard = new Keyboard(ime.getApplicationContext(), R.xml.qwerty_123);
            SKy_SimpleIME.keyboardView.setKeyboard(ime.currentKeyboard);
            SKy_SimpleIME.keyboardView.invalidate();
        } else
        {
            ime.numberSwitch.setImageResource(R.mipmap.iv_km_123);
            SKy_SimpleIME.isSymbolKeyboardShown = false;
            SKy_SimpleIME.isMessagePanelShown = false;
            SKy_SimpleIME.isMoreSettingShown = false;
            ime.reloadDefaultKeyboard();
        }
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.customKeyboardLayout.setVisibility(View.VISIBLE);
        ime.keyboardLayout.setVisibility(View.VISIBLE);
        ime.emojiLayout.setVisibility(View.GONE);
    }
}
