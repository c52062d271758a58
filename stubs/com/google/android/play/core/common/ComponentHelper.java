// Stand-in for Play Core's component helper: enables or disables a component of this app.
package com.google.android.play.core.common;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class ComponentHelper {
    public static void setComponentEnabledSetting(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
