// Stand-in for androidx.lifecycle.LifecycleOwner: the source of lifecycle events.
package androidx.lifecycle;

public interface LifecycleOwner {
}
