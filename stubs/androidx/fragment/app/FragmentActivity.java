// Stand-in for androidx.fragment.app.FragmentActivity: an Activity that hosts fragments and hands each activity result back to the fragment that asked for it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final SparseArray<Fragment> resultFragments = new SparseArray<>();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        resultFragments.put(requestCode, fragment);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = resultFragments.get(requestCode);
        resultFragments.remove(requestCode);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
