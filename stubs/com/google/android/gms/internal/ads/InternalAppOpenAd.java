// Stand-in for Google Mobile Ads' AppOpenAd implementation: showing tells the callback shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;

public class InternalAppOpenAd extends AppOpenAd {
    /** Holds the full-screen content callback the show reports to. */
    public static class CallbackHolder {
        public FullScreenContentCallback fullScreenContentCallback;
    }

    /** Shows the ad over the wrapped activity. */
    public static class Presenter {
        public void show(ObjectWrapper activity, CallbackHolder holder) throws RemoteException {
            if (holder.fullScreenContentCallback != null) {
                holder.fullScreenContentCallback.onAdShowedFullScreenContent();
                holder.fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        }
    }

    public final Presenter presenter = new Presenter();
    public final CallbackHolder callbackHolder = new CallbackHolder();
}
