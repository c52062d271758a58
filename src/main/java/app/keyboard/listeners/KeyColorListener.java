package app.keyboard.listeners;

import com.flask.colorpicker.OnColorSelectedListener;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

/**
 * Saves the picked key text colour for landscape under "text_color2", shows it in the preview,
 * then refreshes the keyboard and the fragment.
 */
public class KeyColorListener implements OnColorSelectedListener {
    public final PhotoThemeFragment fragment;

    public KeyColorListener(PhotoThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(int color) {
        fragment.editor.putInt("text_color2", color);
        fragment.editor.commit();
        fragment.fontColorPreview.setBackgroundColor(color);
        SKy_SimpleIME.refreshKeyboardView();
        fragment.refreshViews();
    }
}
