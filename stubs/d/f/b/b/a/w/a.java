// Stand-in for Google Mobile Ads' AppOpenAd: no network; a load answers with a blank ad.
package d.f.b.b.a.w;

import android.content.Context;

import d.f.b.b.g.a.if2;
import d.f.b.b.g.a.mm2;

public abstract class a {
    /** AppOpenAdLoadCallback: told of the loaded ad. */
    public static abstract class a_2 {
        public abstract void onAppOpenAdLoaded(a ad);
    }

    public static void a(Context context, String adUnitId, mm2 request, int orientation, a_2 callback) {
        callback.onAppOpenAdLoaded(new if2());
    }
}
