package app.keyboard.listeners;

import com.melrorio.latest_keyboard.SKy_KeyboardSetting;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

/**
 * Saves the picked color under "text_color" with commit, shows it in the preview, then refreshes
 * the keyboard view.
 */
public class TextColorListener implements d.c.a.e_2
{
    public final SKy_KeyboardSetting setting;

    public TextColorListener(SKy_KeyboardSetting setting)
    {
        this.setting = setting;
    }

    @Override
    public void a(int i)
    {
        setting.prefsEditor.putInt("text_color", i);
        setting.prefsEditor.commit();
        setting.textColorPreview.setBackgroundColor(i);
        SKy_SimpleIME.refreshKeyboardView();
    }
}
