// Stand-in for Google Mobile Ads' internal logger: writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLogger {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
