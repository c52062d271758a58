/*
 * Click handler that closes the dialog it was built with. StatusListAdapter attaches it to the
 * "no" button of the status edit dialog.
 */
package app.keyboard.adapters;

import android.app.Dialog;
import android.view.View;

public class CancelDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelDialogListener(StatusListAdapter owner, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
