/*
 * Saves the tapped theme from KeyboardThemeFragment's themeResIds, using the view id as the
 * position. It clears the bg_uri and bg_color entries, commits, then refreshes both the keyboard
 * and the fragment's preview.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class ThemeSelectListener implements View.OnClickListener {

    public final KeyboardThemeFragment host;

    public ThemeSelectListener(KeyboardThemeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        int position = view.getId();
        host.prefsEditor.putInt("theme_bg", host.themeResIds.get(position));
        host.prefsEditor.putString("bg_uri", "");
        host.prefsEditor.putInt("bg_color", 0);
        host.prefsEditor.putInt("theme_pos", position);
        host.prefsEditor.commit();
        SKy_SimpleIME.refreshKeyboardView();
        host.refreshTheme();
    }
}
