/*
 * Sets up process-wide ad state when the app process starts. The mobile ads library is
 * initialized, and a single AppOpenManager is registered for activity callbacks and attached to
 * the process lifecycle through its adapter.
 */
package com.melrorio.latest_keyboard;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialization is only started; its completion status is ignored.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // The manager follows the started activity, and loads or shows its ad on each process start.
        appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.register(this, new AppOpenManager_LifecycleAdapter(appOpenManager));
    }
}
