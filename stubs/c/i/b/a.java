// Stand-in for androidx.core.app.ActivityCompat: runtime permission request.
package c.i.b;

import android.app.Activity;

public class a {
    /** requestPermissions. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
