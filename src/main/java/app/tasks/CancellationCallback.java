/*
 * Dispatcher that reports cancellation. When a dispatched task is canceled and a listener is
 * present, it posts a CancelNotifier to its executor, which later calls the listener's onCanceled.
 * Tasks that are not canceled are ignored.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class CancellationCallback implements Dispatcher {
    private final Object lock = new Object();
    private final Executor executor;
    private FailureListener listener;

    public CancellationCallback(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    final Object getLock() {
        return this.lock;
    }

    final FailureListener getListener() {
        return this.listener;
    }

    @Override
    public final void dispatch(Task task) {
        if (task.isCanceled()) {
            // This check only avoids a needless executor hop; CancelNotifier checks the listener
            // again under the same lock when it runs.
            synchronized(this.lock) {
                if (this.listener == null) {
                    return;
                }
            }

            CancelNotifier notifier = new CancelNotifier(this);
            this.executor.execute(notifier);
        }

    }
}
