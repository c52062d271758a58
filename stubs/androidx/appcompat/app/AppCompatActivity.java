// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity with an AppCompat delegate.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate(this);
    }
}
