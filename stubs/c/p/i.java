// Stand-in for androidx.lifecycle.LifecycleOwner: the source of lifecycle events.
package c.p;

public interface i {
}
