// Stand-in for androidx.fragment.app.FragmentPagerAdapter: each page is the view of the fragment getItem(position), attached to the manager's activity.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        return fragmentManager.attach(getItem(position), container);
    }
}
