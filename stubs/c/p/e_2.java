// Stand-in for androidx.lifecycle.Lifecycle: the lifecycle events (a) the app handles.
package c.p;

public abstract class e_2 {
    /** Lifecycle.Event. */
    public enum a {
        ON_START
    }
}
