package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class EmojiButtonClickListener implements View.OnClickListener {

    public final SKy_SimpleIME ime;

    public EmojiButtonClickListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        // Shows only the emoji panel. The other panels are hidden and the more-setting, voice and
        // symbol flags are cleared so their toggles start fresh.
        ime.emojiLayout.setVisibility(View.VISIBLE);
        SKy_SimpleIME.isMoreSettingShown = false;
        SKy_SimpleIME.isVoiceRecognitionStarted = false;
        SKy_SimpleIME.isSymbolKeyboardShown = false;
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.customKeyboardLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.GONE);
    }
}
