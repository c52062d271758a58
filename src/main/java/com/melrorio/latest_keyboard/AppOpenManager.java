package com.melrorio.latest_keyboard;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import c.p.e_2;
import c.p.h;
import c.p.q;

import app.keyboard.listeners.AdShowCallback;

import d.f.b.b.a.w.a;
import d.f.b.b.g.a.if2;
import d.f.b.b.g.a.lm2;
import d.f.b.b.g.a.mm2;

import java.util.Date;

/**
 * Shows a cached app-open ad each time the process returns to the started state. It tracks the
 * most recently started activity to show the ad over.
 */
public class AppOpenManager
  implements Application.ActivityLifecycleCallbacks, h
{

	/**
	 * Static, so every instance shares the flag.
	 */
	public static boolean isShowingAd;

	public a appOpenAd = null;
	public a.a_2 loadCallback;
	public Activity currentActivity;
	public long loadTime = 0;


	public AppOpenManager() {

	}

	public void loadAd() {
		// A cached ad that is still usable is kept, and no new request is made.
		if (isAdAvailable()) {
			return;
		}

			loadCallback =
			 new a.a_2() {
				@Override
				public void onAppOpenAdLoaded(a ad) {
					appOpenAd = ad;
					loadTime = (new Date()).getTime();
				}
			};
			lm2 requestConfiguration = new lm2();
			requestConfiguration.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
			a.a(currentActivity, null, new mm2(requestConfiguration), 1, loadCallback);
			}

	public boolean isAdAvailable() {
		// An ad loaded more than four hours ago counts as expired.
		return appOpenAd != null && ((new Date()).getTime() - this.loadTime < 14400000L);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Clearing happens when any activity is destroyed, not only the current one, so a
		// destroyed activity is not kept referenced.
		currentActivity = null;
	}

	@Override
	public void onActivityPaused(Activity activity) {}

	@Override
	public void onActivityResumed(Activity activity) {}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

	@Override
	public void onActivityStarted(Activity activity) {
		currentActivity = activity;
	}

	@Override 
	public void onActivityStopped(Activity activity) {}

	@q(e_2.a.ON_START)
	public void onStart() {
		// Loads instead of showing when an ad is already on screen, or when the cached one is
		// missing or expired.
		if (isShowingAd || !isAdAvailable()) {
			Log.d("AppOpenManager", "Can not show ad.");
			loadAd();
		} else {
			Log.d("AppOpenManager", "Will show ad.");
			AdShowCallback adShowScreeen = new AdShowCallback(this);
			ActivityManager am =
					(ActivityManager) currentActivity.getSystemService(Activity.ACTIVITY_SERVICE);
			Boolean splashScreen = false;
			// Every running task is scanned. The ad is not shown while the splash activity is the
			// base of any task.
			for (ActivityManager.RunningTaskInfo task :
					am.getRunningTasks(Integer.MAX_VALUE)) {
				if (SKy_SplashActivity.class.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName())) {
					splashScreen = true;
					break;
				}
			}
			if (!splashScreen) {

				if2 ad = ((if2) (Object) appOpenAd);

				ad.b.b = adShowScreeen;
				Activity activity = currentActivity;
				// A null activity is only logged. As the message says, the show goes on with the
				// context given at load time.
				if (activity == null) {
					d.f.b.b.b.a.e2("The activity for show is null, will proceed with show using the context provided when loading the ad.");
				}
				try {
					ad.a.T3(new d.f.b.b.e.b_2(activity), ad.b);
				} catch (RemoteException e) {
					d.f.b.b.b.a.Y1("#007 Could not call remote method.", e);
				}
			}
		}
		Log.d("AppOpenManager", "onStart");
	}
}
