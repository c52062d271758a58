// Stand-in for Google Mobile Ads' MobileAds: initialize reports completion at once; nothing is fetched.
package d.f.b.b.a;

import android.content.Context;

import d.f.b.b.a.a0.c_2;
import d.f.b.b.g.a.pm2;

public class q {
    public static void o(Context context, c_2 listener) {
        pm2.f().c(context, null, listener);
    }
}
