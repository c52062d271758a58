/*
 * Closes the dialog it was built with when the view it is attached to is clicked.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogDismissListener(KeyboardThemeFragment keyboardThemeFragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
