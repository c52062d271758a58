// Stand-in for androidx.fragment.app.FragmentManager: attaches fragments to its activity and creates their views.
package c.n.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class j {
    final e_2 activity;

    j(e_2 activity) {
        this.activity = activity;
    }

    View attach(Fragment fragment, ViewGroup container) {
        fragment.mHost = activity;
        return fragment.onCreateView(activity.getLayoutInflater(), container, null);
    }
}
