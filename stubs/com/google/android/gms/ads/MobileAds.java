// Stand-in for Google Mobile Ads' MobileAds: initialize reports completion at once; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.MobileAdsSingleton;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAdsSingleton.getInstance().initialize(context, null, listener);
    }
}
