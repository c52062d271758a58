package com.melrorio.latest_keyboard;

import android.app.Application;

import d.f.b.b.a.a0.b_2;
import d.f.b.b.a.a0.c_2;
import d.f.b.b.a.q;

/**
 * Application subclass. Its onCreate runs once per process, before any activity's onCreate.
 */
public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        q.o(this, (c_2)new c_2() {
            @Override
            public void a(b_2 status) {
            }
        });
        // The manager follows the started activity, and loads or shows its ad on each process start.
        appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        c.p.t.register(this, new AppOpenManager_LifecycleAdapter(appOpenManager));
    }
}
