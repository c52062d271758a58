// Stand-in for Play Core's queued completion listener: delivers the task to its listener on its executor.
package d.f.b.d.a.h;

import java.util.concurrent.Executor;

public class g<T> {
    private final Executor executor;
    private final a<T> listener;

    public g(Executor executor, a<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(final r<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
