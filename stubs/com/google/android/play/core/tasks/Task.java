// Stand-in for Play Core's Task: a result or a failure, and the listeners waiting for it.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    /** The listeners waiting for completion. */
    public static class Listeners<T> {
        private final List<QueuedCompleteListener<T>> queue = new ArrayList<>();

        public synchronized void add(QueuedCompleteListener<T> listener) {
            queue.add(listener);
        }

        synchronized List<QueuedCompleteListener<T>> takeAll() {
            List<QueuedCompleteListener<T>> taken = new ArrayList<>(queue);
            queue.clear();
            return taken;
        }
    }

    public final Listeners<T> listeners = new Listeners<>();
    private boolean complete;
    private T result;
    private Exception failure;

    public synchronized void setResult(T result) {
        this.result = result;
        this.complete = true;
    }

    public synchronized void setException(Exception failure) {
        this.failure = failure;
        this.complete = true;
    }

    /** Once complete, hands the task to each queued listener, once. */
    public void notifyListeners() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (QueuedCompleteListener<T> listener : listeners.takeAll()) {
            listener.deliver(this);
        }
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }
}
