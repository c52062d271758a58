package app.keyboard.listeners;

import android.content.Intent;

import com.melrorio.latest_keyboard.SKy_MainPage;
import com.melrorio.latest_keyboard.SKy_SplashActivity;

/**
 * Runs when the splash delay ends: opens the home screen and closes the splash.
 */
public class SplashDelayRunnable implements Runnable {
    public final SKy_SplashActivity splash;

    public SplashDelayRunnable(SKy_SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, SKy_MainPage.class));
        splash.finish();
    }
}
