// Stand-in for com.infideap.drawerbehavior.AdvanceDrawerLayout: a DrawerLayout that scales and raises its content while a drawer is open, per drawer side.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

public class AdvanceDrawerLayout extends DrawerLayout {
    /** Settings by absolute drawer gravity. */
    public final HashMap<Integer, Setting> settings = new HashMap<>();

    /** Content scale when open, scrim colour, content elevation, drawer elevation, corner radius. */
    public class Setting {
        public float percentage;
        public int scrimColor;
        public float elevation;
        public float drawerElevation;
        public float radius;
    }

    public AdvanceDrawerLayout(Context context) {
        super(context);
        addDrawerListener(this::slide);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(this::slide);
    }

    /** The absolute horizontal gravity of a drawer gravity. */
    public int getDrawerViewAbsoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private void slide(View drawer, float offset) {
        Setting setting = settings.get(getDrawerViewAbsoluteGravity(((LayoutParams) drawer.getLayoutParams()).gravity));
        if (setting == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != drawer) {
                child.setScaleX(1f - (1f - setting.percentage) * offset);
                child.setScaleY(1f - (1f - setting.percentage) * offset);
                child.setElevation(setting.elevation * offset);
            }
        }
    }
}
