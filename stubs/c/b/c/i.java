// Stand-in for androidx.appcompat.app.AlertDialog: a platform AlertDialog built from AlertController params.
package c.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertController;

public class i extends android.app.AlertDialog {
    protected i(Context context) {
        super(context);
    }

    /** AlertDialog.Builder: fill the params a, then a() builds the dialog. */
    public static class a {
        public final AlertController.b_2 a;

        public a(Context context) {
            a = new AlertController.b_2(context);
        }

        /** create(). */
        public i a() {
            i dialog = new i(a.a);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            return dialog;
        }
    }
}
