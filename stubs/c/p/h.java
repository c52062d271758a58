// Stand-in for androidx.lifecycle.LifecycleObserver: marks a class with @q lifecycle methods.
package c.p;

public interface h {
}
