// Stand-in for androidx.appcompat.app.AppCompatDelegate: sets a toolbar as the activity's action bar.
package c.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class k {
    private final Activity activity;

    k(Activity activity) {
        this.activity = activity;
    }

    /** setSupportActionBar. */
    public void x(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
