// Stand-in for Google Mobile Ads' FullScreenContentCallback: told when a full-screen ad shows and is dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
