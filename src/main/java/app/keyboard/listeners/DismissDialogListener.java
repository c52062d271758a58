/*
 * Click handler that dismisses the dialog it was constructed with, alongside a
 * KeyboardThemeFragment.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(KeyboardThemeFragment host, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
