// Stand-in for com.google.android.material.navigation.NavigationView: a FrameLayout holding the drawer's content.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
    }

    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The app's listener implements no item callback, so there is nothing to call back. */
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    }
}
