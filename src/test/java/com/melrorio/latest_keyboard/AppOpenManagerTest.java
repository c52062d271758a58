package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.keyboard.listeners.AdShowCallback;
import com.google.android.gms.internal.ads.InternalAppOpenAd;

/**
 * The application creates the app-open ad manager, which loads on the first process start
 * and shows the loaded, fresh ad on the next.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void loadsOnProcessStartThenShowsTheAdOnTheNextStartAndLoadsAgain() {
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        ActivityController<SKy_KeyIcon> screen = Robolectric.buildActivity(SKy_KeyIcon.class).setup();
        assertSame(screen.get(), manager.currentActivity);
        InternalAppOpenAd first = (InternalAppOpenAd) manager.appOpenAd;
        assertNotNull(first);

        // Back in the foreground: the ad is shown, its dismissal drops it and the next is loaded.
        screen.pause().stop().restart();
        assertTrue(first.callbackHolder.fullScreenContentCallback instanceof AdShowCallback);
        assertFalse(AppOpenManager.isShowingAd);
        InternalAppOpenAd second = (InternalAppOpenAd) manager.appOpenAd;
        assertNotNull(second);
        assertNotSame(first, second);

        // An ad loaded more than four hours ago is not shown; a fresh one is loaded instead.
        manager.loadTime = new Date().getTime() - 5 * 3600 * 1000L;
        screen.stop().restart();
        assertNull(second.callbackHolder.fullScreenContentCallback);
        assertNotNull(manager.appOpenAd);
        assertNotSame(second, manager.appOpenAd);
    }
}
