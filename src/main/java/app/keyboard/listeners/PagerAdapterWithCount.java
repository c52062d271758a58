package app.keyboard.listeners;

public class PagerAdapterWithCount extends c.n.a.r {
    public int pageCount;

    public PagerAdapterWithCount(c.n.a.j fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    /**
     * The count is fixed at construction unless the public field is reassigned.
     */
    @Override
    public int c() {
        return pageCount;
    }

    /**
     * Page 0 sets the portrait theme and page 1 the landscape one.
     */
    @Override
    public androidx.fragment.app.Fragment l(int position) {
        return position == 0 ? new KeyboardThemeFragment() : new PhotoThemeFragment();
    }
}
