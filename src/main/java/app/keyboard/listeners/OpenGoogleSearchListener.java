/*
 * Opens the GoogleSearch screen from the keyboard. It starts it through ActivityLauncher with the
 * service's application context, not an activity context.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.GoogleSearch;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

import app.keyboard.listeners.utils.ActivityLauncher;

public class OpenGoogleSearchListener implements View.OnClickListener {

    public final SKy_SimpleIME ime;

    public OpenGoogleSearchListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher.launch(ime.getApplicationContext(), GoogleSearch.class);
    }
}
