// Stand-in for Google Mobile Ads' internal logger: writes to the Android log.
package d.f.b.b.b;

import android.util.Log;

public class a {
    public static void e2(String message) {
        Log.w("Ads", message);
    }

    public static void Y1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
