/*
 * Restyles the photo screen's tab header while its image pager scrolls. onPageScrolled reports the
 * leftmost visible page, so the position 0 branch runs throughout a drag between pages 0 and 1.
 * The position 1 branch runs once page 1 fills the view. The selected and state callbacks do
 * nothing.
 */
package app.keyboard.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_Photo;

public class PhotoPagerChangeListener implements ViewPager.OnPageChangeListener
{
    public final SKy_Photo photo;

    public PhotoPagerChangeListener(SKy_Photo photo)
    {
        this.photo = photo;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // Page 0: white title, black subtitle, first preview shown, portrait tab on the inner
        // background.
        if (position == 0)
        {
            photo.titleView.setTextColor(photo.getResources().getColor(R.color.white));
            photo.subtitleView.setTextColor(photo.getResources().getColor(R.color.black));
            photo.previewImageOne.setVisibility(View.VISIBLE);
            photo.previewImageTwo.setVisibility(View.GONE);
            // Called on each scroll callback for this position, so a single drag can notify the
            // adapter many times.
            photo.imagePager.getAdapter().notifyDataSetChanged();
            photo.portraitLayout.setBackground(photo.getResources().getDrawable(R.drawable.tab_bginner));
            photo.landscapeLayout.setBackground(photo.getResources().getDrawable(R.drawable.tab_bgouter));
        }
        // A second plain if; the two positions exclude each other, so at most one branch runs, and
        // positions above 1 change nothing.
        if (position == 1)
        {
            // Mirrors the page 0 branch: the text colors swap, the second preview shows and the
            // landscape tab gets the inner background.
            photo.titleView.setTextColor(photo.getResources().getColor(R.color.black));
            photo.subtitleView.setTextColor(photo.getResources().getColor(R.color.white));
            photo.previewImageOne.setVisibility(View.GONE);
            photo.previewImageTwo.setVisibility(View.VISIBLE);
            photo.imagePager.getAdapter().notifyDataSetChanged();
            photo.portraitLayout.setBackground(photo.getResources().getDrawable(R.drawable.tab_bgouter));
            photo.landscapeLayout.setBackground(photo.getResources().getDrawable(R.drawable.tab_bginner));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    @Override
    public void onPageSelected(int position)
    {

    }
}
