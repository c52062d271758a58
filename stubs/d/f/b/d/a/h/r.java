// Stand-in for Play Core's Task: a result or a failure, and the listeners waiting for it.
package d.f.b.d.a.h;

import java.util.ArrayList;
import java.util.List;

public class r<T> {
    /** The listeners waiting for completion. */
    public static class Listeners<T> {
        private final List<g<T>> queue = new ArrayList<>();

        public synchronized void a(g<T> listener) {
            queue.add(listener);
        }

        synchronized List<g<T>> takeAll() {
            List<g<T>> taken = new ArrayList<>(queue);
            queue.clear();
            return taken;
        }
    }

    public final Listeners<T> b = new Listeners<>();
    private boolean complete;
    private T result;
    private Exception failure;

    /** Completes the task with a result. */
    public synchronized void a(T result) {
        this.result = result;
        this.complete = true;
    }

    /** Completes the task with a failure. */
    public synchronized void b(Exception failure) {
        this.failure = failure;
        this.complete = true;
    }

    /** Once complete, hands the task to each queued listener, once. */
    public void c() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (g<T> listener : b.takeAll()) {
            listener.a(this);
        }
    }

    public synchronized T d() {
        return result;
    }

    public synchronized boolean e() {
        return complete && failure == null;
    }
}
