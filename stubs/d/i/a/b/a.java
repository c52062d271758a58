// Stand-in for the Croller dial's change listener: told each new progress, and when a drag starts and ends.
package d.i.a.b;

import com.sdsmdg.harjot.crollerTest.Croller;

public interface a {
    void a(Croller croller, int progress);

    default void b(Croller croller) {
    }

    default void c(Croller croller) {
    }
}
