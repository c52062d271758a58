/*
 * Decides on each tap whether to pick an image or to ask for storage permission. The choice rests
 * on the API level and on a stored flag, which is read from the fragment's preferences every time.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.melrorio.latest_keyboard.SKy_Photo;

/**
 * Opens the gallery for the portrait background once storage permission was granted, and asks
 * for it otherwise.
 */
public class ChangeImageClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public ChangeImageClickListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Below API 23 the picker opens at once. From 23 up the saved flag must be true, and it
        // reads as false when it was never written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || fragment.prefs.getBoolean("first_time_permission", false)) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            // Request code 1 comes back to the fragment's onActivityResult with the chosen image.
            fragment.startActivityForResult(intent, 1);
        } else {
            SKy_Photo.requestStoragePermission();
        }
    }
}
