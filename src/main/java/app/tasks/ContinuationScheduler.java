/*
 * Dispatcher that, for each dispatched task, posts a ContinuationTask built from itself and that
 * task to its executor. It holds the executor, continuation and completion source, and offers the
 * latter two to its package through package-private getters.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ContinuationScheduler implements Dispatcher {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskCompletionSource completionSource;

    public ContinuationScheduler(Executor executor, Continuation continuation, TaskCompletionSource completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    final Continuation getContinuation() {
        return continuation;
    }

    final TaskCompletionSource getCompletionSource() {
        return completionSource;
    }

    @Override
    public final void dispatch(Task task) {
        ContinuationTask continuationTask = new ContinuationTask(this, task);
        this.executor.execute(continuationTask);
    }
}
