// Stand-in for androidx.fragment.app.FragmentManager: attaches fragments to its activity and creates their views.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    final FragmentActivity activity;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    View attach(Fragment fragment, ViewGroup container) {
        fragment.mHost = activity;
        return fragment.onCreateView(activity.getLayoutInflater(), container, null);
    }
}
