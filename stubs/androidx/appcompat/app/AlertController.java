// Stand-in for androidx.appcompat.app.AlertController: holds the alert params (b_2) that c.b.c.i.a builds a dialog from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** AlertParams: a context, d title, f message, g/h positive text/listener, i/j negative text/listener. */
    public static class b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public b_2(Context context) {
            a = context;
        }
    }
}
