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
}
