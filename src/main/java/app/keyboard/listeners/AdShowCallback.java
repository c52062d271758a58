package app.keyboard.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.melrorio.latest_keyboard.AppOpenManager;

/**
 * Follows the app-open ad on screen: shown sets the flag; dismissed drops the used ad, clears
 * the flag and loads the next one.
 */
public class AdShowCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AdShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
