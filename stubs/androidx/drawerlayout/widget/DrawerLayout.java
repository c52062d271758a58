// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children with a left/right layout_gravity are drawers, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Told the open fraction of a drawer (0 closed, 1 open) when it changes. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }

    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i)) && side(getChildAt(i)) == wanted) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * Unlike the library's animated openDrawer and closeDrawer, this switches straight to VISIBLE
     * or GONE and reports only offsets 1 or 0, with no opened or closed callbacks.
     */
    public void setDrawerOpen(View drawer, boolean open) {
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerSlide(drawer, open ? 1f : 0f);
        }
    }

    /** There is no status bar area to draw behind here. */
    public void setStatusBarBackground(Drawable background) {
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }

    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        return ((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY
                && (side(child) == Gravity.LEFT || side(child) == Gravity.RIGHT);
    }
}
