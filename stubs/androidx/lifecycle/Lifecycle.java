// Stand-in for androidx.lifecycle.Lifecycle: the lifecycle events the app handles.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_START
    }
}
