/*
 * Runs a Continuation on the given executor once a task is dispatched, then feeds the outcome of
 * the task that the continuation returns into a TaskCompletionSource. dispatch wraps this object
 * and the task in a ContinuationRunnable. That runnable registers this object as success, failure
 * and completion listener on the returned task. From there, setResult, setException and onCanceled
 * each settle the completion source.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ContinuationChain<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, CompletionListeners, FailureListener, Dispatcher {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskCompletionSource completionSource;

    public ContinuationChain(Executor executor, Continuation continuation, TaskCompletionSource completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void setResult(TContinuationResult result) {
        this.completionSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        this.completionSource.setCanceled();
    }

    @Override
    public final void dispatch(Task task) {
        ContinuationRunnable runnable = new ContinuationRunnable(this, task);
        executor.execute(runnable);
    }

    @Override
    public final void setException(Exception exc) {
        this.completionSource.setException(exc);
    }

    final Continuation getContinuation() {
        return this.continuation;
    }

    final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }
}
