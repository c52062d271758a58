// Stand-in for com.google.common.util.concurrent.ListenableFuture: a Future that runs listeners once it completes.
package d.f.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a<V> extends Future<V> {
    /** addListener. */
    void a(Runnable listener, Executor executor);
}
