// Stand-in for androidx.core.content.ContextCompat: permission check and colour lookup.
package c.i.c;

import android.content.Context;

public class a {
    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** getColor. */
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
