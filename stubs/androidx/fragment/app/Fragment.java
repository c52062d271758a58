// Stand-in for androidx.fragment.app.Fragment: a view factory hosted by a FragmentActivity, which routes its activity results back to it.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The hosting activity, set by the fragment manager when the fragment is attached. */
    public FragmentActivity mHost;

    public FragmentActivity requireActivity() {
        return mHost;
    }

    public FragmentActivity getActivity() {
        return mHost;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mHost.startActivityFromFragment(this, intent, requestCode);
    }
}
