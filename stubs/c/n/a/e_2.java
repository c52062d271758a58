// Stand-in for androidx.fragment.app.FragmentActivity: an Activity that hosts fragments and hands each activity result back to the fragment that asked for it.
package c.n.a;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public class e_2 extends Activity {
    private final j fragmentManager = new j(this);
    private final SparseArray<Fragment> resultFragments = new SparseArray<>();

    /** The fragment manager (getSupportFragmentManager). */
    public j m() {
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
