/*
 * Hides the keyboard's mic panel on click. GONE also removes the space it took in the layout.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class HideKeyboardViewListener implements View.OnClickListener {

    public final SKy_SimpleIME ime;

    public HideKeyboardViewListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.micLayout.setVisibility(View.GONE);
    }
}
