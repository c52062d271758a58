// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: sends ON_START to its adapter each time the application goes from no started activity to one.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private final GeneratedAdapter adapter;
    private int startedActivities;

    private ProcessLifecycleOwner(GeneratedAdapter adapter) {
        this.adapter = adapter;
    }

    /** Registers the observer's adapter for the process lifecycle of app. */
    public static void register(Application app, GeneratedAdapter adapter) {
        app.registerActivityLifecycleCallbacks(new ProcessLifecycleOwner(adapter));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            adapter.callMethods(this, Lifecycle.Event.ON_START, false, null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
