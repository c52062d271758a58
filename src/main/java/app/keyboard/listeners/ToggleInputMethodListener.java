/*
 * Toggles the soft keyboard's visibility through InputMethodManager. SHOW_FORCED keeps a shown
 * keyboard up until it is explicitly hidden.
 */
package app.keyboard.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class ToggleInputMethodListener implements View.OnClickListener {

    public final SKy_SimpleIME ime;

    public ToggleInputMethodListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ((InputMethodManager) ime.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
