// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity with an AppCompat delegate.
package c.b.c;

import c.n.a.e_2;

public class j extends e_2 {
    /** The AppCompat delegate (getDelegate). */
    public k q() {
        return new k(this);
    }
}
