/*
 * Saves a picked color as the keyboard text color under text_color and commits it. It then shows
 * the color on the settings preview and refreshes the IME's keyboard view.
 */
package app.keyboard.listeners;

import com.flask.colorpicker.OnColorSelectedListener;
import com.melrorio.latest_keyboard.SKy_KeyboardSetting;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class TextColorListener implements OnColorSelectedListener
{
    public final SKy_KeyboardSetting setting;

    public TextColorListener(SKy_KeyboardSetting setting)
    {
        this.setting = setting;
    }

    @Override
    public void onColorSelected(int color)
    {
        setting.prefsEditor.putInt("text_color", color);
        setting.prefsEditor.commit();
        setting.textColorPreview.setBackgroundColor(color);
        SKy_SimpleIME.refreshKeyboardView();
    }
}
