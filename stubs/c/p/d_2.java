// Stand-in for androidx.lifecycle.GeneratedAdapter: calls an observer's @q methods for an event.
package c.p;

public interface d_2 {
    /** callMethods(owner, event, onAny, logger). */
    void a(i owner, e_2.a event, boolean onAny, n logger);
}
