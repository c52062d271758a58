/*
 * Applies a picked color as the keyboard background under the "2" preference keys. It saves
 * bg_color2, sets theme_bg2 to 0, blanks bg_uri2 and previews the color. It commits before
 * refreshing the keyboard and fragment views.
 */
package app.keyboard.listeners;

import com.flask.colorpicker.OnColorSelectedListener;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class BackgroundColorListener implements OnColorSelectedListener
{
    public final PhotoThemeFragment fragment;

    public BackgroundColorListener(PhotoThemeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(int color)
    {
        fragment.editor.putInt("bg_color2", color);
        fragment.editor.putInt("theme_bg2", 0);
        fragment.editor.putString("bg_uri2", "");
        fragment.keyColorPreview.setBackgroundColor(color);
        fragment.editor.commit();
        SKy_SimpleIME.refreshKeyboardView();
        fragment.refreshViews();
    }
}
