// Stand-in for Play Core's ReviewManager: the review service and the main-thread handler results come back on.
package d.f.b.d.a.f;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public final h a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(h service) {
        this.a = service;
    }
}
