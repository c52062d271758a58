// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer, and the arrow icon follows the drawer.
package c.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import c.b.e.a.d_2;
import c.l.a.b_2;

public class c_2 implements b_2.d {
    /** Delegate: b = isNavigationVisible, a = setActionBarUpIndicator. */
    public interface a {
        boolean b();

        void a(Drawable upDrawable, int contentDescRes);
    }

    public final a a;
    public final b_2 b;
    public final d_2 c;
    public final int d;
    public final int e;
    public boolean f;

    public c_2(Activity activity, b_2 drawerLayout, final Toolbar toolbar, int openDescRes, int closeDescRes) {
        a = new a() {
            @Override
            public boolean b() {
                return true;
            }

            @Override
            public void a(Drawable upDrawable, int contentDescRes) {
                toolbar.setNavigationIcon(upDrawable);
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        };
        b = drawerLayout;
        c = new d_2(activity);
        d = openDescRes;
        e = closeDescRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View drawer = b.f(Gravity.START);
                if (drawer != null) {
                    b.setDrawerOpen(drawer, !b.o(drawer));
                }
            }
        });
    }

    /** setPosition: 0 shows the menu icon, 1 the arrow. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void a(View drawerView, float slideOffset) {
        e(slideOffset);
        a.a(c, slideOffset == 1f ? e : d);
    }
}
