// Stand-in for androidx.lifecycle.GeneratedAdapter: calls an observer's @OnLifecycleEvent methods for an event.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
