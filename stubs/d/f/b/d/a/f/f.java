// Stand-in for Play Core's review request: with no Play Store service to ask, running it fails the task.
package d.f.b.d.a.f;

import com.google.android.play.core.review.ReviewInfo;

import d.f.b.d.a.h.n;

public class f implements Runnable {
    public final h a;
    public final n<ReviewInfo> b;
    public final n<ReviewInfo> c;

    public f(h service, n<ReviewInfo> source, n<ReviewInfo> errorSource) {
        this.a = service;
        this.b = source;
        this.c = errorSource;
    }

    @Override
    public void run() {
        c.a.b(new e_2());
        c.a.c();
    }
}
