// Stand-in for Play Core's review service holder: no Play Store here, so there is no service connection (a is null).
package d.f.b.d.a.f;

import android.content.Context;

public class h {
    /** The connection to the Play Store's review service; takes the request to run on it. */
    public interface Connection {
        void a(Runnable request);
    }

    public static final d.f.b.d.a.d.f c = new d.f.b.d.a.d.f("ReviewService");

    public final Connection a = null;
    public final String b;

    public h(Context context) {
        this.b = context.getPackageName();
    }
}
