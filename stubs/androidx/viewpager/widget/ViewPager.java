// Stand-in for androidx.viewpager.widget.ViewPager: shows one page at a time, creating each page's view on first show; setCurrentItem switches pages and tells the listener.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    private final SparseArray<View> pages = new SparseArray<>();
    private PagerAdapter adapter;
    private int currentItem;
    private OnPageChangeListener listener;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        adapter.pager = this;
        currentItem = 0;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Jumps without animating; the library scrolls and reports scroll states, while this stub
     * calls onPageSelected, then one onPageScrolled at offset 0.
     */
    public void setCurrentItem(int item) {
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        if (changed && listener != null) {
            listener.onPageSelected(item);
            listener.onPageScrolled(item, 0f, 0);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Every created page is kept, hidden with GONE, unlike the library, which destroys pages far
     * from the current one.
     */
    void populate() {
        if (adapter == null || currentItem >= adapter.getCount()) {
            return;
        }
        View page = pages.get(currentItem);
        if (page == null) {
            page = adapter.instantiateItem(this, currentItem);
            pages.put(currentItem, page);
            addView(page);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == page ? VISIBLE : GONE);
        }
    }
}
