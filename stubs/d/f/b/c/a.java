// Stand-in for Play Core's component helper: enables or disables a component of this app.
package d.f.b.c;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class a {
    public static void x(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
