/*
 * Saves a picked key-text colour under "text_color" through KeyboardThemeFragment's editor, then
 * refreshes the live keyboard, the fragment's preview and its font-colour swatch.
 */
package app.keyboard.listeners;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

import com.flask.colorpicker.OnColorSelectedListener;

public class TextColorPickListener implements OnColorSelectedListener {
    private final KeyboardThemeFragment fragment;

    public TextColorPickListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(int color) {
        this.fragment.prefsEditor.putInt("text_color", color);
        // A synchronous commit, so both refreshes that follow read the new colour.
        this.fragment.prefsEditor.commit();
        SKy_SimpleIME.refreshKeyboardView();
        this.fragment.refreshTheme();
        this.fragment.fontColorView.setBackgroundColor(color);
    }
}
