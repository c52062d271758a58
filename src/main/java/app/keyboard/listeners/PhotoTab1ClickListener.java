/*
 * Click listener for the photo screen's second tab; it selects page 1 of the image pager, counting
 * from 0.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_Photo;

public class PhotoTab1ClickListener implements View.OnClickListener
{
    public final SKy_Photo photo;

    public PhotoTab1ClickListener(SKy_Photo photo)
    {
        this.photo = photo;
    }

    @Override
    public void onClick(View view)
    {
        photo.imagePager.setCurrentItem(1);
    }
}
