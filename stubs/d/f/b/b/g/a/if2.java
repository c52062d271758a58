// Stand-in for Google Mobile Ads' AppOpenAd implementation: showing tells the callback shown, then dismissed.
package d.f.b.b.g.a;

import android.os.RemoteException;

import d.f.b.b.a.l;
import d.f.b.b.e.b_2;

public class if2 extends d.f.b.b.a.w.a {
    /** Holds the full-screen content callback the show reports to. */
    public static class CallbackHolder {
        public l b;
    }

    /** Shows the ad over the wrapped activity. */
    public static class Presenter {
        public void T3(b_2 activity, CallbackHolder holder) throws RemoteException {
            if (holder.b != null) {
                holder.b.onAdShowedFullScreenContent();
                holder.b.onAdDismissedFullScreenContent();
            }
        }
    }

    public final Presenter a = new Presenter();
    public final CallbackHolder b = new CallbackHolder();
}
