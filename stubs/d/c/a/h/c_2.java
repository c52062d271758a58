// Stand-in for the colour picker dialog builder: an alert dialog around the swatch picker view.
package d.c.a.h;

import android.content.Context;

import c.b.c.i;

public class c_2 {
    /** The dialog builder; its params a take the title and buttons. */
    public final i.a a;
    /** The picker view. */
    public final d.c.a.c_2 c;

    public c_2(Context context) {
        a = new i.a(context);
        c = new d.c.a.c_2(context);
    }

    /** Initial colour. */
    public c_2 e(int color) {
        c.selectedColor = color;
        return this;
    }

    /** Wheel type; the swatch grid stands for every type. */
    public c_2 f(d.c.a.c_2.b_2 type) {
        return this;
    }

    /** OK button: tells the listener the picked colour. */
    public c_2 g(CharSequence text, a listener) {
        a.a.g = text;
        a.a.h = (dialog, which) -> listener.a(dialog, c.selectedColor);
        return this;
    }

    public i a() {
        i dialog = a.a();
        dialog.setView(c);
        return dialog;
    }
}
