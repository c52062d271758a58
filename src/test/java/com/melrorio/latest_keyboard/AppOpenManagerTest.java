package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import d.f.b.b.g.a.if2;

/**
 * Job 16: the application creates the app-open ad manager, which loads on each process start and
 * shows a cached, fresh ad instead.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void loadsOnProcessStartThenShowsAFreshAdAndLoadsAgain() {
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        assertNotNull(manager);
        ActivityController<SKy_KeyIcon> screen = Robolectric.buildActivity(SKy_KeyIcon.class).setup();
        assertSame(screen.get(), manager.currentActivity);
        assertNotNull(manager.loadCallback);

        // A cached ad older than four hours is not shown: the next start loads again.
        if2 stale = new if2();
        manager.appOpenAd = stale;
        manager.loadTime = new Date().getTime() - 5 * 3600 * 1000L;
        manager.loadCallback = null;
        screen.pause().stop().restart();
        assertSame(stale, manager.appOpenAd);
        assertNotNull(manager.loadCallback);

        // A fresh one is shown; its dismissal drops it and loads the next.
        manager.loadTime = new Date().getTime();
        manager.loadCallback = null;
        screen.stop().restart();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.loadCallback);
    }
}
