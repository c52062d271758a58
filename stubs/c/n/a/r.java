// Stand-in for androidx.fragment.app.FragmentPagerAdapter: each page is the view of the fragment l(position), attached to the manager's activity.
package c.n.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

public abstract class r extends PagerAdapter {
    private final j fragmentManager;

    public r(j fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment shown at the given position (getItem). */
    public abstract Fragment l(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        return fragmentManager.attach(l(position), container);
    }
}
