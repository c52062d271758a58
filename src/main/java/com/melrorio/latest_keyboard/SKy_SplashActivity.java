/*
 * Shows the splash layout, creates the shared SharedInstanceHolder if none exists yet, initializes
 * both ad SDKs, and after 4000 ms hands control to SplashDelayRunnable.
 */
package com.melrorio.latest_keyboard;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;

import com.google.android.gms.internal.ads.MobileAdsSingleton;

import app.keyboard.listeners.SplashDelayRunnable;
import app.keyboard.listeners.shared.SharedInstanceHolder;

public class SKy_SplashActivity extends AppCompatActivity {
   public static final int defaultCode = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.sky_activity_splash);
      // An existing holder is kept when the splash runs again in the same process.
      if (SharedInstanceHolder.instance == null) {
         SharedInstanceHolder.instance = new SharedInstanceHolder();
      }

      MobileAdsSingleton.getInstance().initialize(this, null, null);
      AudienceNetworkAds.initialize(this);
      (new Handler()).postDelayed(new SplashDelayRunnable(this), 4000L);
   }
}
