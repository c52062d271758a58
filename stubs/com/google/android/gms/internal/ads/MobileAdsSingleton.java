// Stand-in for Google Mobile Ads' SDK singleton: initialize reports completion at once; nothing is fetched.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAdsSingleton {
    private static final MobileAdsSingleton instance = new MobileAdsSingleton();

    public static MobileAdsSingleton getInstance() {
        return instance;
    }

    public void initialize(Context context, String applicationCode, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
