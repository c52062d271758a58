// Stand-in for androidx.viewpager.widget.PagerAdapter: supplies a ViewPager's page count and page views.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    ViewPager pager;

    public abstract int getCount();

    /** Creates the view of the page at position; the pager adds it to container. */
    public abstract View instantiateItem(ViewGroup container, int position);

    /** The pager shows its current page again. */
    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.populate();
        }
    }
}
