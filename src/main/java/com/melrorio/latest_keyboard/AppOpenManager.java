/*
 * Keeps one app open ad loaded and shows it when the process comes to the foreground. The activity
 * lifecycle callbacks track the started activity in currentActivity, which both loading and
 * showing use. The process start event calls onStart. onStart requests a fresh ad when none is
 * usable or one is already showing. Otherwise it shows the held ad, unless some running task's
 * base activity is the splash screen. A loaded ad stays usable until its loadTime ages past the
 * limit in isAdAvailable.
 */
package com.melrorio.latest_keyboard;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.keyboard.listeners.AdShowCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.InternalAppOpenAd;

import java.util.Date;

public class AppOpenManager
  implements Application.ActivityLifecycleCallbacks, LifecycleObserver
{

	/**
	 * Static, so it is shared by every instance; this class only reads it, in onStart, and never
	 * sets it.
	 */
	public static boolean isShowingAd;

	public AppOpenAd appOpenAd = null;
	public AppOpenAd.AppOpenAdLoadCallback loadCallback;
	public Activity currentActivity;
	/**
	 * Wall-clock milliseconds of the last completed load; it stays 0 until then, and with
	 * appOpenAd still null that reads as unavailable.
	 */
	public long loadTime = 0;


	public AppOpenManager() {

	}

	public void loadAd() {
		if (isAdAvailable()) {
			return;
		}

			// Availability only changes once this callback stores the ad and its time. So repeated
			// calls before a load completes each start another load.
			loadCallback =
			 new AppOpenAd.AppOpenAdLoadCallback() {
				@Override
				public void onAppOpenAdLoaded(AppOpenAd ad) {
					appOpenAd = ad;
					loadTime = (new Date()).getTime();
				}
			};
			AdRequest.Builder requestConfiguration = new AdRequest.Builder();
			requestConfiguration.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
			// The load is portrait-only, and its result arrives later through loadCallback rather
			// than from this call.
			AppOpenAd.load(currentActivity, null, new AdRequest(requestConfiguration), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
			}

	public boolean isAdAvailable() {
		// An ad loaded more than four hours ago counts as expired.
		return appOpenAd != null && ((new Date()).getTime() - this.loadTime < 14400000L);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Any destroyed activity clears the reference, even one that is not the activity held,
		// until the next start sets it again.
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

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		// With an ad already on screen or none usable, a load is started instead, so a later start
		// has an ad to show.
		if (isShowingAd || !isAdAvailable()) {
			Log.d("AppOpenManager", "Can not show ad.");
			loadAd();
		} else {
			Log.d("AppOpenManager", "Will show ad.");
			AdShowCallback adShowCallback = new AdShowCallback(this);
			ActivityManager am =
					(ActivityManager) currentActivity.getSystemService(Activity.ACTIVITY_SERVICE);
			Boolean splashScreen = false;
			// Scans every running task, since MAX_VALUE asks for all of them. Showing is skipped
			// when any task's base activity has the splash screen class's full name, compared
			// ignoring case.
			for (ActivityManager.RunningTaskInfo task :
					am.getRunningTasks(Integer.MAX_VALUE)) {
				if (SKy_SplashActivity.class.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName())) {
					splashScreen = true;
					break;
				}
			}
			if (!splashScreen) {

				InternalAppOpenAd ad = (InternalAppOpenAd) appOpenAd;

				// Installed before show, so the AdShowCallback built with this manager receives
				// the full-screen content events of this showing.
				ad.callbackHolder.fullScreenContentCallback = adShowCallback;
				Activity activity = currentActivity;
				if (activity == null) {
					AdsLogger.warn("The activity for show is null, will proceed with show using the context provided when loading the ad.");
				}
				try {
					// A RemoteException is only logged, and appOpenAd stays set, so a later start
					// can try the same ad again while it is still within its age limit.
					ad.presenter.show(new ObjectWrapper(activity), ad.callbackHolder);
				} catch (RemoteException e) {
					AdsLogger.error("#007 Could not call remote method.", e);
				}
			}
		}
		Log.d("AppOpenManager", "onStart");
	}
}
