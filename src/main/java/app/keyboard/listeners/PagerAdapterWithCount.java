/*
 * Fragment pager adapter whose page count comes from the caller and is held in a public field.
 * Position 0 builds a KeyboardThemeFragment and every other position a PhotoThemeFragment.
 */
package app.keyboard.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PagerAdapterWithCount extends FragmentPagerAdapter {
    public int pageCount;

    public PagerAdapterWithCount(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * Page 0 sets the portrait theme and page 1 the landscape one.
     */
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new KeyboardThemeFragment() : new PhotoThemeFragment();
    }
}
