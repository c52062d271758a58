// Stand-in for Google Mobile Ads' SDK singleton: initialize reports completion at once; nothing is fetched.
package d.f.b.b.g.a;

import android.content.Context;

import d.f.b.b.a.a0.b_2;
import d.f.b.b.a.a0.c_2;

public class pm2 {
    private static final pm2 instance = new pm2();

    public static pm2 f() {
        return instance;
    }

    public void c(Context context, String applicationCode, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
