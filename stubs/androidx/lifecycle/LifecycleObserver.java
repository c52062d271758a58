// Stand-in for androidx.lifecycle.LifecycleObserver: marks a class with @OnLifecycleEvent methods.
package androidx.lifecycle;

public interface LifecycleObserver {
}
