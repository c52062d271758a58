// Stand-in for com.infideap.drawerbehavior.AdvanceDrawerLayout: a DrawerLayout that scales and raises its content while a drawer is open, per drawer side.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import java.util.HashMap;

public class AdvanceDrawerLayout extends c.l.a.b_2 {
    /** Settings by absolute drawer gravity. */
    public final HashMap<Integer, b_2> H = new HashMap<>();

    /** Setting: a content scale when open, b scrim colour, c content elevation, d drawer elevation, e corner radius. */
    public class b_2 {
        public float a;
        public int b;
        public float c;
        public float d;
        public float e;
    }

    public AdvanceDrawerLayout(Context context) {
        super(context);
        a(this::slide);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        a(this::slide);
    }

    /** The absolute horizontal gravity of a drawer gravity. */
    public int y(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private void slide(View drawer, float offset) {
        b_2 setting = H.get(y(((LayoutParams) drawer.getLayoutParams()).gravity));
        if (setting == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != drawer) {
                child.setScaleX(1f - (1f - setting.a) * offset);
                child.setScaleY(1f - (1f - setting.a) * offset);
                child.setElevation(setting.c * offset);
            }
        }
    }
}
