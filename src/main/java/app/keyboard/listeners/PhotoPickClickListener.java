/*
 * Opens the system content picker for images with request code 1 on the fragment. It does so below
 * Android 6.0 or when first_time_permission is true. Otherwise it asks for storage permission
 * through SKy_Photo.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.melrorio.latest_keyboard.SKy_Photo;

public class PhotoPickClickListener implements View.OnClickListener
{
    public final PhotoThemeFragment fragment;

    public PhotoPickClickListener(PhotoThemeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent;
        // Below API 23, permissions are granted at install time, so the picker opens without
        // checking the preference.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 1);
        } else if (fragment.prefs.getBoolean("first_time_permission", false))
        {
            intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 1);
        } else
        {
            SKy_Photo.requestStoragePermission();
        }
    }
}
