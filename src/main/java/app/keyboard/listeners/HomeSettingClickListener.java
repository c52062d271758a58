/*
 * Keyboard button handler that starts the home screen. The application context is enough because
 * ActivityLauncher adds the new-task flag needed outside an activity.
 */
package app.keyboard.listeners;

import android.view.View;

import app.keyboard.listeners.utils.ActivityLauncher;
import com.melrorio.latest_keyboard.SKy_MainPage;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

/**
 * Opens the home screen from the keyboard.
 */
public class HomeSettingClickListener implements View.OnClickListener {
    public final SKy_SimpleIME ime;

    public HomeSettingClickListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher.launch(ime.getApplicationContext(), SKy_MainPage.class);
    }
}
