// Stand-in for Google Mobile Ads' AppOpenAd: no network; a load answers nothing.
package d.f.b.b.a.w;

import android.content.Context;

import d.f.b.b.g.a.mm2;

public abstract class a {
    /** AppOpenAdLoadCallback: never called back, as no load answers. */
    public static abstract class a_2 {
    }

    public static void a(Context context, String adUnitId, mm2 request, int orientation, a_2 callback) {
    }
}
