/*
 * Opens the SKy_Languages screen from the keyboard, using the IME's application context and
 * ActivityLauncher.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_Languages;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

import app.keyboard.listeners.utils.ActivityLauncher;

public class LanguageButtonListener implements View.OnClickListener {
    private final SKy_SimpleIME ime;

    public LanguageButtonListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(ime.getApplicationContext(), SKy_Languages.class);
    }
}
