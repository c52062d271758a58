/*
 * Keyboard button handler that starts the settings screen through ActivityLauncher, whose new-task
 * flag lets the service context start an activity.
 */
package app.keyboard.listeners;

import android.view.View;

import app.keyboard.listeners.utils.ActivityLauncher;
import com.melrorio.latest_keyboard.SKy_KeyboardSetting;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

/**
 * Opens the keyboard settings and hot keys screen from the keyboard.
 */
public class SettingButtonClickListener implements View.OnClickListener {
    public final SKy_SimpleIME ime;

    public SettingButtonClickListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher.launch(ime.getApplicationContext(), SKy_KeyboardSetting.class);
    }
}
