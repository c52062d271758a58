// Stand-in for the colour picker dialog's OK-button listener: told the picked colour; the default ignores it.
package d.c.a.h;

import android.content.DialogInterface;

public interface a {
    default void a(DialogInterface dialog, int color) {
    }
}
